/*
 * Wraps the library's request builder so that every chained setter returns this subtype instead of
 * the base builder type. Each override either calls the same-named inherited method or an
 * inherited helper, then casts the result back to GlideRequest<TranscodeType> so that chained
 * calls keep the subtype. These casts are unchecked and succeed only when the inherited code
 * returns an object whose runtime class is GlideRequest. One constructor copies the state of
 * another builder under a new transcode class, and f1 uses it to switch to File results. The other
 * constructor starts from the library, a request manager and a context.
 */
package app.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import app.annotations.CheckResult;
import app.annotations.DrawableRes;
import app.annotations.FloatRange;
import app.annotations.LocalFieldAnnotation;
import app.annotations.NonNull;
import app.annotations.Nullable;
import app.annotations.Range;

import java.io.File;
import java.net.URL;
import java.util.List;

import r3.b_2;
import r3.h_2;
import r3.m_2;

// This class provides a fluent API for RequestBuilder.


public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Builds a request for another result class that starts from the state of other; f1 relies on
     * this to move a request over to File results.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> s0(@NonNull Class<Y> transcodeClass, @NonNull m_2<Y> transformation) {
        // Passes false as the last argument to M0. L0 passes the same two arguments with true, so
        // the two methods differ only in that flag.
        return (GlideRequest<TranscodeType>) M0(transcodeClass, transformation, false);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> t0(@NonNull m_2<Bitmap> transformation) {
        // Follows the same pattern as s0 for Bitmap transformations: it passes false to O0 here,
        // and N0 passes true to the same helper.
        return (GlideRequest<TranscodeType>) O0(transformation, false);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> u0(int size) {
        // Shortcut for a square size: u0(64) calls v0(64, 64), so it picks up whatever v0 does,
        // including its cast.
        return (GlideRequest<TranscodeType>) v0(size, size);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> v0(int width, int height) {
        // The cast is unchecked and holds only if the inherited v0 returns an object whose runtime
        // class is GlideRequest; the same condition applies to every cast in this class.
        return (GlideRequest<TranscodeType>) super.v0(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> w0(@DrawableRes int drawableRes) {
        return (GlideRequest<TranscodeType>) super.w0(drawableRes);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> x0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.x0(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> y0(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.y0(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> E0(@NonNull h_2<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.E0(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> F0(@NonNull r3.f_2 signature) {
        return (GlideRequest<TranscodeType>) super.F0(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> G0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // FloatRange documents 0.0 to 1.0 as the expected range, but this override checks nothing,
        // so an out-of-range value reaches the inherited method unchanged.
        return (GlideRequest<TranscodeType>) super.G0(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> H0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.H0(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> T0(@Nullable j4.h_2<TranscodeType> requestListener) {
        // The listener is nullable and is passed on as given, and T0 and p1 forward the same
        // listener type to separate inherited methods.
        return (GlideRequest<TranscodeType>) super.T0(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> I0(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.I0(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@NonNull j4.a_2<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.a(requestOptions);
    }

    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> G1(float thumbSizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.G1(thumbSizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> H1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.H1(thumbnailRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> g() {
        return (GlideRequest<TranscodeType>) super.g();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> I1(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        // A null or empty list is forwarded unchanged; this override adds no handling of its own.
        return (GlideRequest<TranscodeType>) super.I1(thumbnailRequests);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> i() {
        return (GlideRequest<TranscodeType>) super.i();
    }

    @NonNull
    @Override
    @SafeVarargs
    @CheckResult
    public final GlideRequest<TranscodeType> J1(@Nullable RequestBuilder<TranscodeType>... requests) {
        // Java allows @SafeVarargs only on methods that cannot be overridden, such as final ones,
        // which is why J1 is final while its neighbours are not.
        return (GlideRequest<TranscodeType>) super.J1(requests);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> k() {
        return (GlideRequest<TranscodeType>) super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> J0(@Range(from = 0) int duration) {
        // Range(from = 0) documents a non-negative duration, but this override does not enforce
        // it.
        return (GlideRequest<TranscodeType>) super.J0(duration);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // The cast assumes the inherited clone keeps the runtime class of this object, as
        // Object.clone does.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> L0(@NonNull Class<Y> transcodeClass, @NonNull m_2<Y> transformation) {
        // Counterpart of s0: it takes the same arguments but passes true to M0 instead of false.
        return (GlideRequest<TranscodeType>) M0(transcodeClass, transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> n(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.n(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> N0(@NonNull m_2<Bitmap> transformation) {
        // Counterpart of t0: it passes true to O0 where t0 passes false.
        return (GlideRequest<TranscodeType>) O0(transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> p() {
        return (GlideRequest<TranscodeType>) super.p();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> P0(@NonNull m_2<Bitmap>... transformations) {
        // P0 and Q0 both take an array of Bitmap transformations but forward it to separate
        // inherited methods; Q0 is marked deprecated.
        return (GlideRequest<TranscodeType>) super.P0(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> q(@NonNull t3.j_2 strategy) {
        return (GlideRequest<TranscodeType>) super.q(strategy);
    }

    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> Q0(@NonNull m_2<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.Q0(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> s() {
        return (GlideRequest<TranscodeType>) super.s();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> K1(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.K1(transitionOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> t() {
        return (GlideRequest<TranscodeType>) super.t();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> R0(boolean isTransformationRequired) {
        return (GlideRequest<TranscodeType>) super.R0(isTransformationRequired);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> u(@NonNull b4.p_2 downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.u(downsampleStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> S0(boolean retrieveDownsampledOnly) {
        return (GlideRequest<TranscodeType>) super.S0(retrieveDownsampledOnly);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> v(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideRequest<TranscodeType>) super.v(compressFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> w(@Range(from = 0, to = 100) int compressionQuality) {
        // Range documents 0 to 100 for the quality, and the value is forwarded without a check.
        return (GlideRequest<TranscodeType>) super.w(compressionQuality);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> x(@DrawableRes int drawableRes) {
        return (GlideRequest<TranscodeType>) super.x(drawableRes);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> y(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.y(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> d1(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
        return (GlideRequest<TranscodeType>) super.d1(thumbRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> e1(Object model) {
        return (GlideRequest<TranscodeType>) super.e1(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> z(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.z(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> A(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.A(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> B() {
        return (GlideRequest<TranscodeType>) super.B();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> C(@NonNull b_2 decodeFormat) {
        return (GlideRequest<TranscodeType>) super.C(decodeFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> D(@Range(from = 0) long frameTimeMicros) {
        // The frame time is in microseconds by its name, and only its lower bound of 0 is
        // documented, not checked.
        return (GlideRequest<TranscodeType>) super.D(frameTimeMicros);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> f1() {
        // Does not cast this builder. It builds a new GlideRequest<File> from this one's state
        // through the copy constructor, then applies the inherited static options
        // RequestBuilder.w0 to it through a, whose override returns that new request so the chain
        // continues on it.
        return new GlideRequest<>(File.class, this).a(RequestBuilder.w0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> p1(@Nullable j4.h_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.p1(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> j(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.j(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> h(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.h(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> c(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.c(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> f(@Nullable File file) {
        // f, m, r and b pass their models to the inherited helper z1 instead of the same-named
        // superclass methods, so file, object, string and URL models share one path.
        return (GlideRequest<TranscodeType>) z1(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> o(@Nullable @DrawableRes @LocalFieldAnnotation Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.o(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> m(@Nullable Object model) {
        // A model of any type, including null, ends up at z1 just like file, string and URL
        // models.
        return (GlideRequest<TranscodeType>) z1(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> r(@Nullable String string) {
        return (GlideRequest<TranscodeType>) z1(string);
    }

    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> b(@Nullable URL url) {
        // Unlike its neighbours, this method carries Deprecated and has no NonNull on its return.
        return (GlideRequest<TranscodeType>) z1(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> e(@Nullable byte[] model) {
        // Byte array models go through super.e rather than z1, unlike the file, object, string and
        // URL models above.
        return (GlideRequest<TranscodeType>) super.e(model);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> k0() {
        return (GlideRequest<TranscodeType>) super.k0();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> l0(boolean isAutoCloneEnabled) {
        return (GlideRequest<TranscodeType>) super.l0(isAutoCloneEnabled);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> m0() {
        return (GlideRequest<TranscodeType>) super.m0();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> n0() {
        return (GlideRequest<TranscodeType>) super.n0();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> o0() {
        return (GlideRequest<TranscodeType>) super.o0();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> p0() {
        return (GlideRequest<TranscodeType>) super.p0();
    }

    /**
     * This is the constructor that GlideRequests.u calls, passing the manager itself and the
     * requested resource class.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

}
