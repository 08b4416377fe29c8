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
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import w5.b_2;
import w5.d_2;
import w5.h_2;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Subclass of Glide's RequestBuilder whose overrides only delegate to the superclass and cast the
 * result back to this type, so a chain of option calls keeps returning GlideRequestBuilder. The
 * cast holds only because every builder reached through GlideRequestManager is created as a
 * GlideRequestBuilder; a plain RequestBuilder reaching these casts would throw ClassCastException.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copies the state of another builder but decodes to a different transcode class; l1 uses this
     * to switch the target type to File.
     */
    public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Used by GlideRequestManager.t, which is how every typed builder from that manager becomes
     * this subclass.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> p0() {
        return (GlideRequestBuilder) super.p0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> q0(boolean status) {
        return (GlideRequestBuilder) super.q0(status);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> r0() {
        return (GlideRequestBuilder) super.r0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> s0() {
        return (GlideRequestBuilder) super.s0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> t0() {
        return (GlideRequestBuilder) super.t0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> u0() {
        return (GlideRequestBuilder) super.u0();
    }

    /**
     * Raw casts elsewhere and the generic cast here both rely on the superclass returning the same
     * instance or a clone of this class; with a clone, the original builder is left unchanged.
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> x0(@NonNull Class<Y> resourceClass, @NonNull h_2<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.x0(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> y0(@NonNull h_2<Bitmap> transformation) {
        return (GlideRequestBuilder) super.y0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> z0(int resourceId) {
        return (GlideRequestBuilder) super.z0(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> A0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.A0(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> B0(@DrawableRes int errorResId) {
        return (GlideRequestBuilder) super.B0(errorResId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> C0(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder) super.C0(errorDrawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> D0(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.D0(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> J0(@NonNull d_2<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.J0(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> K0(@NonNull b_2 signature) {
        return (GlideRequestBuilder) super.K0(signature);
    }

    /**
     * The annotation limits the multiplier to the 0.0 to 1.0 range; values outside it are not
     * checked here.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> L0(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        return (GlideRequestBuilder) super.L0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> M0(boolean animationEnabled) {
        return (GlideRequestBuilder) super.M0(animationEnabled);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> Y0(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.Y0(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> N0(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.N0(theme);
    }

    /**
     * Merges the given options into this builder's options; later calls can override values set by
     * earlier ones.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> f(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.f(options);
    }

    /**
     * Deprecated overload kept only to return the subclass type; its range rule is whatever the
     * superclass enforces.
     */
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> M1(float sizeMultiplier) {
        return (GlideRequestBuilder) super.M1(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> h() {
        return (GlideRequestBuilder) super.h();
    }

    /**
     * A null thumbnail request is accepted and passed through unchanged.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> N1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder) super.N1(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> i() {
        return (GlideRequestBuilder) super.i();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> O1(@Nullable List<RequestBuilder<TranscodeType>> list) {
        return (GlideRequestBuilder) super.O1(list);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder) super.j();
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequestBuilder<TranscodeType> P1(@Nullable RequestBuilder<TranscodeType>... thumbRequestBuilders) {
        return (GlideRequestBuilder) super.P1(thumbRequestBuilders);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> l() {
        return (GlideRequestBuilder) super.l();
    }

    /**
     * Annotated to accept only non-negative levels.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> O0(@IntRange(from = 0L) int priorityLevel) {
        return (GlideRequestBuilder) super.O0(priorityLevel);
    }

    /**
     * Cast needed because Object.clone returns the superclass type; the copy keeps the runtime
     * class GlideRequestBuilder, so the cast succeeds.
     */
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> Q0(@NonNull Class<Y> resourceClass, @NonNull h_2<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.Q0(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> p(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.p(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> S0(@NonNull h_2<Bitmap> transformation) {
        return (GlideRequestBuilder) super.S0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> r() {
        return (GlideRequestBuilder) super.r();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> U0(@NonNull h_2<Bitmap>... transformations) {
        return (GlideRequestBuilder) super.U0(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> s(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.s(diskCacheStrategy);
    }

    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> V0(@NonNull h_2<Bitmap>... transformation) {
        return (GlideRequestBuilder) super.V0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> t() {
        return (GlideRequestBuilder) super.t();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> Q1(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.Q1(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> u() {
        return (GlideRequestBuilder) super.u();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> W0(boolean useAnimation) {
        return (GlideRequestBuilder) super.W0(useAnimation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> v(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.v(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> X0(boolean enabled) {
        return (GlideRequestBuilder) super.X0(enabled);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> w(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder) super.w(format);
    }

    /**
     * Quality is annotated to the 0 to 100 range used by Bitmap.compress.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> x(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideRequestBuilder) super.x(quality);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> y(@DrawableRes int fallbackResId) {
        return (GlideRequestBuilder) super.y(fallbackResId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> z(@Nullable Drawable fallbackDrawable) {
        return (GlideRequestBuilder) super.z(fallbackDrawable);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> j1(@Nullable RequestBuilder<TranscodeType> fallbackRequest) {
        return (GlideRequestBuilder) super.j1(fallbackRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> k1(Object model) {
        return (GlideRequestBuilder) super.k1(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> A(@DrawableRes int placeholderResId) {
        return (GlideRequestBuilder) super.A(placeholderResId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> B(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.B(placeholderDrawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> C() {
        return (GlideRequestBuilder) super.C();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> D(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder) super.D(format);
    }

    /**
     * Frame time is in microseconds and annotated as non-negative.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> E(@IntRange(from = 0L) long frameTimeUs) {
        return (GlideRequestBuilder) super.E(frameTimeUs);
    }

    /**
     * Builds a new File-typed builder from this one instead of casting, since the transcode type
     * changes; the options in x2 are then applied to it through f.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> l1() {
        return (new GlideRequestBuilder<>(File.class, this)).f(x2);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> v1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.v1(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> k(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder) super.k(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> e(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.e(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> b(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.b(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> d(@Nullable File model) {
        return (GlideRequestBuilder) super.d(model);
    }

    /**
     * Annotated to accept either a raw or a drawable resource id, or null.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> o(@RawRes @DrawableRes @Nullable Integer resId) {
        return (GlideRequestBuilder) super.o(resId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> n(@Nullable Object model) {
        return (GlideRequestBuilder) super.n(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> q(@Nullable String string) {
        return (GlideRequestBuilder) super.q(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> a(@Nullable URL url) {
        return (GlideRequestBuilder) super.a(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> c(@Nullable byte[] model) {
        return (GlideRequestBuilder) super.c(model);
    }
}
