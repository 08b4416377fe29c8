package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * A collection of common {@link com.bumptech.glide.request.RequestOptions} methods for applications to "extend".
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * These are public and not final. Assigning one changes what the matching create method
     * returns, and setting it to null makes that method rebuild it on the next call.
     */
    public static GlideOptions noAnimationInstance;
    public static GlideOptions fitCenterInstance;
    public static GlideOptions centerCropInstance;
    public static GlideOptions centerInsideInstance;
    public static GlideOptions circleCropInstance;
    public static GlideOptions noTransformInstance;

    /**
     * Built on the first call, then the same object is returned every time, so all callers share
     * one instance. Use the Of factories below when an unshared one is needed.
     */
    @CheckResult
    @NonNull
    public static GlideOptions createCenterCrop() {
        if (centerCropInstance == null) {
            // Each cached chain ends in h() before it is stored, as do the five below, so keep new
            // cached options in that form.
            centerCropInstance = new GlideOptions().i().h();
        }
        return centerCropInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createFitCenter() {
        if (fitCenterInstance == null) {
            fitCenterInstance = new GlideOptions().j().h();
        }
        return fitCenterInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createCenterInside() {
        if (centerInsideInstance == null) {
            centerInsideInstance = new GlideOptions().l().h();
        }
        return centerInsideInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createNoAnimation() {
        if (noAnimationInstance == null) {
            noAnimationInstance = new GlideOptions().C().h();
        }
        return noAnimationInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createNoTransform() {
        if (noTransformInstance == null) {
            noTransformInstance = new GlideOptions().t().h();
        }
        return noTransformInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createCircleCrop() {
        if (circleCropInstance == null) {
            circleCropInstance = new GlideOptions().u().h();
        }
        return circleCropInstance;
    }

    /**
     * Every override here only narrows the return type so chained calls stay GlideOptions. The
     * cast holds only while the parent returns this object or one of the same runtime class.
     */
    @Override
    @NonNull
    public GlideOptions h() {
        return (GlideOptions) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions D0(@NonNull Priority priority) {
        return (GlideOptions) super.D0(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions i() {
        return (GlideOptions) super.i();
    }

    /**
     * The type Y ties the value to the option, so a mismatched value fails to compile.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions J0(@NonNull com.bumptech.glide.load.Option<Y> option,
                               @NonNull Y value) {
        return (GlideOptions) super.J0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions j() {
        return (GlideOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions K0(@NonNull com.bumptech.glide.load.Key signature) {
        return (GlideOptions) super.K0(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions l() {
        return (GlideOptions) super.l();
    }

    /**
     * This range, like the other range annotations here, is checked by lint only. Nothing in this
     * class rejects an out-of-range value at run time.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions L0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideOptions) super.L0(sizeMultiplier);
    }

    /**
     * Unlike the other overrides this carries no NonNull. The cast relies on the parent's clone
     * keeping GlideOptions as the runtime class.
     */
    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions M0(boolean skipMemoryCache) {
        return (GlideOptions) super.M0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions p(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.p(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions N0(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.N0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions r() {
        return (GlideOptions) super.r();
    }

    /**
     * The range starts at 0 with no upper bound, so any non-negative int passes lint.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions O0(@IntRange(from = 0) int value) {
        return (GlideOptions) super.O0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions s(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.s(diskCacheStrategy);
    }

    /**
     * Y ties the transformation to resourceClass at compile time. x0 below has the same
     * constraint.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions Q0(@NonNull Class<Y> resourceClass,
                               @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideOptions) super.Q0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions t() {
        return (GlideOptions) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions S0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideOptions) super.S0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions u() {
        return (GlideOptions) super.u();
    }

    /**
     * final is required for SafeVarargs on a public instance method, and removing it is a compile
     * error. Zero transformations are allowed and reach the parent as an empty array.
     */
    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions U0(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.U0(transformations);
    }

    /**
     * Same final requirement as U0.
     */
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions V0(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.V0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions W0(boolean isRequired) {
        return (GlideOptions) super.W0(isRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions X0(boolean isTransformationAllowed) {
        return (GlideOptions) super.X0(isTransformationAllowed);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions v(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.v(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions w(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.w(format);
    }

    /**
     * The range is 0 to 100 inclusive. For example 100 passes lint and 101 is flagged, but neither
     * is rejected here.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions x(@IntRange(from = 0, to = 100) int value) {
        return (GlideOptions) super.x(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions y(@DrawableRes int resourceId) {
        return (GlideOptions) super.y(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions z(@Nullable Drawable drawable) {
        return (GlideOptions) super.z(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions A(@DrawableRes int resourceId) {
        return (GlideOptions) super.A(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions B(@Nullable Drawable drawable) {
        return (GlideOptions) super.B(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions C() {
        return (GlideOptions) super.C();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions D(@NonNull DecodeFormat format) {
        return (GlideOptions) super.D(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions E(@IntRange(from = 0) long value) {
        return (GlideOptions) super.E(value);
    }

    /**
     * No CheckResult here or on h(), so ignoring their result draws no lint warning.
     */
    @Override
    @NonNull
    public GlideOptions p0() {
        return (GlideOptions) super.p0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions q0(boolean isLocked) {
        return (GlideOptions) super.q0(isLocked);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions r0() {
        return (GlideOptions) super.r0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions s0() {
        return (GlideOptions) super.s0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions t0() {
        return (GlideOptions) super.t0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions u0() {
        return (GlideOptions) super.u0();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions x0(@NonNull Class<Y> resourceClass,
                               @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideOptions) super.x0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions y0(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideOptions) super.y0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions z0(int value) {
        return (GlideOptions) super.z0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions A0(int width, int height) {
        return (GlideOptions) super.A0(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions B0(@DrawableRes int resourceId) {
        return (GlideOptions) super.B0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions C0(@Nullable Drawable drawable) {
        return (GlideOptions) super.C0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions f(@NonNull BaseRequestOptions<?> other) {
        return (GlideOptions) super.f(other);
    }

    /**
     * Each Of factory starts from a new GlideOptions, so its result is never shared, unlike the
     * create methods. A null drawable is passed on as is.
     */
    @CheckResult
    @NonNull
    public static GlideOptions errorDrawableOf(@Nullable Drawable drawable) {
        return new GlideOptions().C0(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions transformOf(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return new GlideOptions().S0(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().D0(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull com.bumptech.glide.load.Key key) {
        return new GlideOptions().K0(key);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return new GlideOptions().L0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GlideOptions().M0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new GlideOptions().p(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
        return new GlideOptions().O0(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(
            @NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return new GlideOptions().s(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().v(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().w(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions qualityOf(@IntRange(from = 0, to = 100) int value) {
        return new GlideOptions().x(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderResourceOf(@DrawableRes int resourceId) {
        return new GlideOptions().y(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        return new GlideOptions().z(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new GlideOptions().D(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameTimeOf(@IntRange(from = 0) long value) {
        return new GlideOptions().E(value);
    }

    /**
     * T ties the value to the option, so a value of the wrong type fails to compile.
     */
    @CheckResult
    @NonNull
    public static <T> GlideOptions optionOf(@NonNull com.bumptech.glide.load.Option<T> option,
                                            @NonNull T value) {
        return new GlideOptions().J0(option, value);
    }

    /**
     * The single size goes to z0 unchanged. overrideDimensionsOf below takes width and height
     * separately.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideSizeOf(int size) {
        return new GlideOptions().z0(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideDimensionsOf(int width, int height) {
        return new GlideOptions().A0(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorResourceOf(@DrawableRes int resourceId) {
        return new GlideOptions().B0(resourceId);
    }
}
