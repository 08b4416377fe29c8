package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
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

/**
 * RequestManager subclass whose typed factory methods return GlideRequestBuilder, so callers can
 * use its chained overrides without casting.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every typed builder is created here; the casts in the other factory methods hold only
     * because the superclass builds its builders through this method.
     */
    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> t(@NonNull Class<ResourceType> resourceClass) {
        // Fields a and b are passed as the Glide instance and the Context, matching the
        // constructor's parameter order.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> u() {
        return (GlideRequestBuilder<Bitmap>) super.u();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> v() {
        return (GlideRequestBuilder<Drawable>) super.v();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> w() {
        return (GlideRequestBuilder<File>) super.w();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<h6.c_2> x() {
        return (GlideRequestBuilder<h6.c_2>) super.x();
    }


    /**
     * Returns a File-typed builder for the given model, as the return type shows.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> A(@Nullable Object object) {
        return (GlideRequestBuilder<File>) super.A(object);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> B() {
        return (GlideRequestBuilder<File>) super.B();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> k(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.k(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> e(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.e(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> b(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.b(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> d(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.d(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> o(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.o(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> n(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.n(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> q(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.q(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> a(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.a(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> c(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.c(model);
    }

    /**
     * Casting is valid because the superclass returns this manager instance for chaining.
     */
    @NonNull
    @Override
    public GlideRequestManager r(RequestListener<Object> listener) {
        return (GlideRequestManager) super.r(listener);
    }

    /**
     * Options not already of type GlideRequestOptions are wrapped by merging them into a fresh
     * GlideRequestOptions, so the stored options always have that type.
     */
    @Override
    public void X(@NonNull RequestOptions request) {
        // Any exception while applying the options is logged and swallowed; the caller gets no
        // signal, and the previous options may remain in effect.
        try{
            if (request instanceof GlideRequestOptions){
                super.X(request);
            } else {
                super.X(new GlideRequestOptions().f(request));
            }
        } catch (Exception err){
            ErrorLogger.log(err);
        }
    }

    /**
     * Synchronized to match the superclass, so concurrent option updates do not interleave.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager s(@NonNull RequestOptions options) {
        return (GlideRequestManager) super.s(options);
    }

    /**
     * Kept synchronized for the same reason as s, and casts the chained return value back to this
     * class.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager V(@NonNull RequestOptions options) {
            return (GlideRequestManager) super.V(options);
    }
}
