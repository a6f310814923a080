/*
 * Subclass of Glide's RequestBuilder whose overrides each call the superclass and cast the result
 * back to GlideRequestBuilder. This keeps a chain of builder calls typed as this class, so later
 * calls in the chain resolve to these overrides. No override adds behaviour or state of its own;
 * every argument reaches the superclass unchanged.
 */
package app.category;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import i2.a_2;

import r1.g_2;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so only code in app.category can create one. All four arguments go straight
     * to RequestBuilder.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> H0(i2.f_2<TranscodeType> requestListener) {
        // The cast to the raw type is checked at run time. It throws ClassCastException if the
        // superclass returns an object that is not a GlideRequestBuilder; the same holds for every
        // override below.
        return (GlideRequestBuilder)super.H0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri imageUri) {
        // A Uri argument selects this overload at compile time. Any other reference type falls to
        // the Object overload below.
        return (GlideRequestBuilder)super.load(imageUri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder)super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> t0(i2.f_2<TranscodeType> requestListener) {
        // Takes the same listener type as H0 but calls the distinct superclass method t0.
        return (GlideRequestBuilder)super.t0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(a_2<?> options) {
        return (GlideRequestBuilder)super.a(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Narrows the return type so a copied builder can keep chaining without a cast at the call
        // site.
        return (GlideRequestBuilder)super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d(Class<?> transcodeClass) {
        // Accepts any Class, since the wildcard does not tie it to TranscodeType.
        return (GlideRequestBuilder)super.d(transcodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e(t1.j_2 compress) {
        return (GlideRequestBuilder)super.e(compress);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(a2.l_2 downsampleStrategy) {
        return (GlideRequestBuilder)super.f(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(int decodeFormat) {
        return (GlideRequestBuilder)super.j(decodeFormat);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V() {
        return (GlideRequestBuilder)super.V();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder)super.W();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> X() {
        return (GlideRequestBuilder)super.X();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Z() {
        return (GlideRequestBuilder)super.Z();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c0(int width, int height) {
        return (GlideRequestBuilder)super.c0(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d0(int placeholderId) {
        return (GlideRequestBuilder)super.d0(placeholderId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e0(Priority priority) {
        return (GlideRequestBuilder)super.e0(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> j0(g_2<Y> key, Y value) {
        // The type parameter Y binds the key's type argument to the value, so a value of the wrong
        // type fails to compile.
        return (GlideRequestBuilder)super.j0(key, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k0(r1.f_2 signature) {
        return (GlideRequestBuilder)super.k0(signature);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(float sizeMultiplier) {
        return (GlideRequestBuilder)super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m0(boolean skipMemoryCache) {
        return (GlideRequestBuilder)super.m0(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> n0(Resources.Theme theme) {
        return (GlideRequestBuilder)super.n0(theme);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> q0(r1.l_2<Bitmap> transformation) {
        // Accepts only an r1.l_2 parameterised with Bitmap.
        return (GlideRequestBuilder)super.q0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> s0(boolean memoryCache) {
        // Both boolean-taking overrides pass the flag unchanged, so true and false behave exactly
        // as in the superclass.
        return (GlideRequestBuilder)super.s0(memoryCache);
    }
}
