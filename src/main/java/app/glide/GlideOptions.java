/*
 * Extends Glide's RequestOptions so that chained calls keep the GlideOptions type. Each override
 * calls super and casts the result back, which holds because the parent returns either this object
 * or a clone of it. The static xxxOf factories start from a new instance and apply one setting.
 * The six create methods build a shared instance on first call, store it in a public static field,
 * and return that same object afterwards. Those shared instances are autoCloned, so a caller
 * changing one gets a changed copy while the stored one stays as built.
 */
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
     * These six fields are null until the matching create method first runs; they are public and
     * not final, so any assignment here replaces what later create calls return.
     */
    public static GlideOptions noAnimationInstance;
    public static GlideOptions fitCenterInstance;
    public static GlideOptions centerCropInstance;
    public static GlideOptions centerInsideInstance;
    public static GlideOptions circleCropInstance;
    public static GlideOptions noTransformInstance;

    @CheckResult
    @NonNull
    public static GlideOptions createCenterCrop() {
        // Only the first call reaches the builder; every later call returns the stored object, so
        // callers share one instance.
        if (centerCropInstance == null) {
            // Each cached chain ends in autoClone() before it is stored, as do the five below, so keep new
            // cached options in that form.
            centerCropInstance = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createFitCenter() {
        if (fitCenterInstance == null) {
            // fitCenter scales the image to fit wholly inside the target while keeping its aspect
            // ratio: a 400x200 image into a 100x100 target ends up 100x50.
            fitCenterInstance = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createCenterInside() {
        if (centerInsideInstance == null) {
            // centerInside scales down like fitCenter but never scales up: a 50x25 image in a
            // 100x100 target stays 50x25.
            centerInsideInstance = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createNoAnimation() {
        if (noAnimationInstance == null) {
            // dontAnimate drops the transition Glide would otherwise play when the image appears.
            noAnimationInstance = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimationInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createNoTransform() {
        if (noTransformInstance == null) {
            // dontTransform clears every transformation, including those Glide would add by
            // default.
            noTransformInstance = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformInstance;
    }

    @CheckResult
    @NonNull
    public static GlideOptions createCircleCrop() {
        if (circleCropInstance == null) {
            circleCropInstance = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropInstance;
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // Once autoClone is on, the options are locked, and any later setter works on a copy and
        // returns that copy, leaving this object unchanged.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        // Like every override here, the cast works because super returns this object, or its clone
        // once locked with autoClone, and both are GlideOptions.
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        // centerCrop scales the image to fill the target and crops the overflow: a 400x200 image
        // into 100x100 is scaled to 200x100, then cut to its middle 100x100.
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull com.bumptech.glide.load.Option<Y> option,
                               @NonNull Y value) {
        // Options are keyed by the Option object, so setting the same option again replaces the
        // earlier value.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The loaded size is the target size times the multiplier: 0.5 on a 200x100 target loads
        // 100x50; Glide rejects values outside 0 to 1 with IllegalArgumentException.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // The copy is unlocked and separate, so changing it never alters this object or a cached
        // create instance.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        // When true, the result is neither read from nor written to the in-memory cache; the disk
        // cache is governed separately by diskCacheStrategy.
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        // Sets the resource class the load decodes into, such as a Bitmap or a GifDrawable.
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions timeout(@IntRange(from = 0) int value) {
        // The value is in milliseconds and bounds the read and write time of Glide's HTTP
        // requests.
        return (GlideOptions) super.timeout(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Y ties the transformation to resourceClass at compile time. optionalTransform below has the same
     * constraint.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass,
                               @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        // A Bitmap transformation is also applied to Bitmap and GIF drawables, so one call covers
        // those resource types.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        // Several transformations are combined and applied in the order given.
        return (GlideOptions) super.transform(transformations);
    }

    /**
     * Same final requirement as transform.
     */
    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean isRequired) {
        // Selects the executor pool for animated resources only; static images are unaffected.
        return (GlideOptions) super.useAnimationPool(isRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean isTransformationAllowed) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(isTransformationAllowed);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        // 0 is the smallest, lowest-quality output and 100 the best; the value applies only when
        // Glide encodes a Bitmap to disk.
        return (GlideOptions) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int resourceId) {
        // The error image is shown when the load fails.
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@DrawableRes int resourceId) {
        // The fallback image is shown when the model is null, which is a different case from a
        // failed load.
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0) long value) {
        // The time is in microseconds and picks which frame of a video is decoded; 1000000 takes
        // the frame at one second.
        return (GlideOptions) super.frame(value);
    }

    /**
     * No CheckResult here or on autoClone(), so ignoring their result draws no lint warning.
     */
    @Override
    @NonNull
    public GlideOptions lock() {
        // After lock, changing these options throws IllegalStateException unless autoClone is on.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean isLocked) {
        // When the flag is true, the load succeeds only from memory or disk cache and fails
        // instead of fetching from the source.
        return (GlideOptions) super.onlyRetrieveFromCache(isLocked);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        // The optional forms apply the transformation only to resource types that have one
        // registered; other types load unchanged instead of making the request fail.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass,
                               @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int value) {
        // One value sets both sides: override(200) asks for 200x200.
        return (GlideOptions) super.override(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        // The placeholder is shown while the load is running.
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Values that other sets overwrite those already here, and values other leaves unset keep
        // what this object had.
        return (GlideOptions) super.apply(other);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorDrawableOf(@Nullable Drawable drawable) {
        // Unlike the create methods, each xxxOf factory returns a new, unlocked instance on every
        // call, with nothing cached.
        return new GlideOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions transformOf(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return new GlideOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull com.bumptech.glide.load.Key key) {
        return new GlideOptions().signature(key);
    }

    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GlideOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        return new GlideOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
        return new GlideOptions().timeout(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(
            @NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions qualityOf(@IntRange(from = 0, to = 100) int value) {
        // Delegates to encodeQuality, so the same 0 to 100 scale applies.
        return new GlideOptions().encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderResourceOf(@DrawableRes int resourceId) {
        return new GlideOptions().placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameTimeOf(@IntRange(from = 0) long value) {
        // Delegates to frame, so the value is again in microseconds.
        return new GlideOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions optionOf(@NonNull com.bumptech.glide.load.Option<T> option,
                                            @NonNull T value) {
        // T ties the value's type to the option at compile time.
        return new GlideOptions().set(option, value);
    }

    /**
     * The single size goes to override unchanged. overrideDimensionsOf below takes width and height
     * separately.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideSizeOf(int size) {
        return new GlideOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideDimensionsOf(int width, int height) {
        // Width and height are requested separately here: (300, 150) asks for 300x150.
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorResourceOf(@DrawableRes int resourceId) {
        return new GlideOptions().error(resourceId);
    }
}
