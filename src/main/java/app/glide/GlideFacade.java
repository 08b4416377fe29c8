/*
 * Forwards static calls to Glide. It covers getting the shared instance, locating photo cache
 * directories, setting up or tearing down that instance, enabling hardware bitmaps, and getting
 * request managers scoped to an activity, fragment, view or context. The setup, teardown and
 * hardware-bitmap methods catch Exception and pass it to ErrorLogger, so callers see no failure
 * from them. Every with overload casts Glide's result to GlideRequestManager, which succeeds only
 * when Glide is set up to produce that type.
 */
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

public final class GlideFacade {

    @NonNull
    public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
        // Glide.get builds the shared instance on first use and returns that same one on later
        // calls, until tearDown clears it.
        return com.bumptech.glide.Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May be null when Glide cannot obtain the app's cache directory, so check before writing
        // into it.
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheSubDir(@NonNull Context context, @NonNull String dirName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, dirName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    @Deprecated
    public static void initializeWith(com.bumptech.glide.Glide glide) throws Throwable {
        // Only Exception is caught, so an Error raised inside Glide still reaches the caller.
        try {
            com.bumptech.glide.Glide.init(glide);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initialize(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) throws Throwable {
        try {
            com.bumptech.glide.Glide.init(context, builder);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() throws Throwable {
        try {
            // After teardown, the next getGlide or with call lets Glide build a fresh shared
            // instance.
            com.bumptech.glide.Glide.tearDown();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull Activity activity) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager with(@NonNull Fragment fragment) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull Context context) {
        // Given the application context, Glide returns an application-wide manager, so its
        // requests are not paused or cleared along with any one screen.
        return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull View view) {
        // Glide finds the fragment or activity that holds the view and ties the requests to that
        // lifecycle.
        return (GlideRequestManager) com.bumptech.glide.Glide.with(view);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager with(@NonNull androidx.fragment.app.FragmentActivity activity) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(activity);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() throws Throwable {
        try {
            com.bumptech.glide.Glide.enableHardwareBitmaps();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }
}
