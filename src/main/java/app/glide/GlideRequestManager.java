/*
 * Subclasses Glide's RequestManager so that the builders it hands out are typed as
 * GlideRequestBuilder and its chaining calls return this subclass. The as override is the only
 * place in this class that creates builders. asBitmap, asDrawable, asFile, asGif, download,
 * downloadOnly and the load overloads call the superclass and cast its result, which holds only if
 * those paths build through as. setRequestOptions makes sure the stored options are GlideOptions,
 * and the two default-option setters are synchronized on this manager.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import util.ErrorLogger;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Fields glide and context are passed as the Glide instance and the Context, matching the
        // constructor's parameter order.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // super.asBitmap builds its builder through as, which dispatches to the override above.
        // The runtime object is therefore already a GlideRequestBuilder, and the cast only narrows
        // the static type.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }


    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> download(@Nullable Object object) {
        // Unlike downloadOnly, this takes the model to fetch, and the builder is typed to File for
        // the downloaded source data.
        return (GlideRequestBuilder<File>) super.download(object);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload returns a Drawable-typed builder, which is the default type for a
        // bare load. To load as another type, call asBitmap or as first.
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // Returns this manager so calls can chain. Listeners added here apply to requests started
        // from this manager.
        return (GlideRequestManager) super.addDefaultRequestListener(listener);
    }

    /**
     * Options not already of type GlideOptions are wrapped by merging them into a fresh
     * GlideOptions, so the stored options always have that type.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions request) {
        try{
            // A GlideOptions is passed on as the same reference. Anything else is first applied
            // onto a new GlideOptions, so a plain RequestOptions with centerCrop is stored as a
            // GlideOptions carrying centerCrop.
            if (request instanceof GlideOptions){
                super.setRequestOptions(request);
            } else {
                super.setRequestOptions(new GlideOptions().apply(request));
            }
        } catch (Exception err){
            // Any exception from either branch is logged and not rethrown, so the caller gets no
            // sign that the options were not stored.
            ErrorLogger.log(err);
        }
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        // The method is synchronized on this manager, so it cannot interleave with
        // setDefaultRequestOptions on the same instance. It merges onto the current defaults
        // instead of replacing them.
        return (GlideRequestManager) super.applyDefaultRequestOptions(options);
    }

    /**
     * Kept synchronized for the same reason as applyDefaultRequestOptions, and casts the chained return value back to this
     * class.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
            // Replaces the default options outright, whereas applyDefaultRequestOptions merges
            // onto the existing ones.
            return (GlideRequestManager) super.setDefaultRequestOptions(options);
    }
}
