/*
 * Final subclass of Glide's g_2 options type whose overrides each call the superclass and cast the
 * result to GlideRequestOptions. This keeps a chain of option calls typed as this class. No
 * override adds behaviour or state; arguments reach the superclass unchanged.
 */
package app.category;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import i2.a_2;
import i2.g_2;

import r1.b_2;

/**
 * Declared final, so no subclass can change these return types again.
 */
public final class GlideRequestOptions extends g_2 {
    @Override
    public GlideRequestOptions e(t1.j_2 compress) {
        // The cast is checked at run time and throws ClassCastException if the superclass returns
        // a different class; every override here shares this rule.
        return (GlideRequestOptions) super.e(compress);
    }

    @Override
    public GlideRequestOptions f(a2.l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    public GlideRequestOptions j(int decodeFormat) {
        return (GlideRequestOptions) super.j(decodeFormat);
    }

    @Override
    public GlideRequestOptions k(b_2 drawable) {
        return (GlideRequestOptions) super.k(drawable);
    }

    @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    public GlideRequestOptions X() {
        return (GlideRequestOptions) super.X();
    }

    @Override
    public GlideRequestOptions Z() {
        return (GlideRequestOptions) super.Z();
    }

    @Override
    public GlideRequestOptions c0(int width, int height) {
        return (GlideRequestOptions) super.c0(width, height);
    }

    @Override
    public GlideRequestOptions d0(int placeholderId) {
        return (GlideRequestOptions) super.d0(placeholderId);
    }

    @Override
    public GlideRequestOptions e0(Priority priority) {
        return (GlideRequestOptions) super.e0(priority);
    }

    @Override
    public <Y> GlideRequestOptions j0(r1.g_2<Y> key, Y value) {
        // Y ties the key's type argument to the value, so a mismatched value is rejected at
        // compile time.
        return (GlideRequestOptions) super.j0(key, value);
    }

    @Override
    public GlideRequestOptions k0(r1.f_2 signature) {
        return (GlideRequestOptions) super.k0(signature);
    }

    @Override
    public GlideRequestOptions l0(float sizeMultiplier) {
        return (GlideRequestOptions) super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions m0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.m0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions n0(Resources.Theme theme) {
        return (GlideRequestOptions) super.n0(theme);
    }

    @Override
    public GlideRequestOptions q0(r1.l_2<Bitmap> transformation) {
        // Only r1.l_2 instances parameterised with Bitmap are accepted.
        return (GlideRequestOptions) super.q0(transformation);
    }

    @Override
    public GlideRequestOptions s0(boolean memoryCache) {
        return (GlideRequestOptions) super.s0(memoryCache);
    }

    @Override
    public GlideRequestOptions a(a_2<?> options) {
        // The wildcard accepts any a_2 options object, whatever its own type argument.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b() {
        // Unlike GlideRequestBuilder, this class also overrides b and k.
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions clone() {
        // Narrows clone's return type so the copy can keep chaining without a cast.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions d(Class<?> transcodeClass) {
        return (GlideRequestOptions) super.d(transcodeClass);
    }
}
