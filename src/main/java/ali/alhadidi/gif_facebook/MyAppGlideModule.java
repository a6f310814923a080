/*
 * Customizes Glide: the first override builds an OkHttpUrlLoader factory from a client builder
 * given three durations of 15 or 20 seconds and passes it to the registry for InputStream loading,
 * and the second hands Glide's builder a default options object built from
 * r1.b_2.PREFER_ARGB_8888.
 */
package ali.alhadidi.gif_facebook;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import i2.g_2;

import ib.z_2;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import x1.h_2;

public final class MyAppGlideModule extends g2.a_2 {
    // Load network images through an OkHttp client with custom timeouts
    @Override
    public void a(Context context, Glide glide, Registry registry) {
        z_2.a_2 builder = new z_2.a_2();
        builder.H(15, TimeUnit.SECONDS);
        builder.M(20, TimeUnit.SECONDS);
        builder.c(20, TimeUnit.SECONDS);
        registry.b(h_2.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.a()));
    }

    // Decode images as ARGB_8888 by default
    @Override
    public void b(Context context, GlideBuilder builder) {
        builder.c(new g_2().k(r1.b_2.PREFER_ARGB_8888));
    }
}
