package app.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;

import util.ErrorLogger;

/**
 * Static pass-throughs to Glide. Each method forwards its arguments unchanged and returns the
 * result as is.
 */
public final class GlideFacade {

    @NonNull
    public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
        return com.bumptech.glide.Glide.e(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return com.bumptech.glide.Glide.l(context);
    }

    @Nullable
    public static File getPhotoCacheSubDir(@NonNull Context context, @NonNull String dirName) {
        return com.bumptech.glide.Glide.m(context, dirName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    @Deprecated
    public static void initializeWith(com.bumptech.glide.Glide glide) throws Throwable {
        // Only Exception is caught and logged, after which the call returns normally. An Error
        // still reaches the caller, which the throws clause allows.
        try {
            com.bumptech.glide.Glide.r(glide);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) throws Throwable {
        try {
            com.bumptech.glide.Glide.q(context, builder);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() throws Throwable {
        // Same catch-and-log rule as above, so a failed teardown can look like a successful one to
        // the caller.
        try {
            com.bumptech.glide.Glide.d();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull Activity activity) {
        // The cast throws ClassCastException if the manager returned is not a GlideRequestManager.
        // Every with overload shares this.
        return (GlideRequestManager) com.bumptech.glide.Glide.C(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) com.bumptech.glide.Glide.D(fragment);
    }

    /**
     * The overload is picked at compile time by static type, so a FragmentActivity held in a
     * Context variable lands here.
     */
    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        return (GlideRequestManager) com.bumptech.glide.Glide.E(context);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull View view) {
        return (GlideRequestManager) com.bumptech.glide.Glide.F(view);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequestManager) com.bumptech.glide.Glide.G(fragment);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull androidx.fragment.app.FragmentActivity activity) {
        return (GlideRequestManager) com.bumptech.glide.Glide.H(activity);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearMemory() throws Throwable {
        try {
            com.bumptech.glide.Glide.y();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }
}
