/*
 * Glide helpers that load a URL, drawable resource or Uri into an ImageView. Each first skips the
 * request when the context is null or belongs to a finishing or destroyed activity. Each uses one
 * resource as both placeholder and error image, and reports any exception to ErrorLogger instead
 * of throwing.
 */
package com.selvevia.velvivia.utils.expandfun

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import util.ErrorLogger

object ImageLoadExt {

    /**
     * True for a null activity or one that is finishing or destroyed, the states in which every
     * helper below skips its load.
     */
    public fun isActivityInvalid(activity: Activity?): Boolean {
        return (activity == null || activity.isFinishing || activity.isDestroyed)
    }

    // The context is expected to be a FragmentActivity; any other context ends in the catch block.
    public fun ImageView.loadImage(context: Context?, imageUrl: String?, defaultResId: Int = 0) {
        try {
            if (context == null || isActivityInvalid(context as FragmentActivity)) return

            // Glide is bound to the view here, so the request follows the view's lifecycle; a null
            // URL is passed as an empty string.
            Glide.with(this).load(imageUrl ?: "").apply(RequestOptions().placeholder(defaultResId).error(defaultResId)).into(this)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }

    public fun ImageView.loadImageResource(context: Context?, resId: Int, defaultResId: Int = 0) {
        try {
            if (context == null || isActivityInvalid(context as FragmentActivity)) return

            // The disk cache is turned off for resource loads only.
            Glide.with(this).load(resId).apply(RequestOptions().placeholder(defaultResId).error(defaultResId)).diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }

    public fun ImageView.loadImageUri(context: Context?, uri: Uri?, defaultResId: Int = 0) {
        try {
            if (context == null || isActivityInvalid(context as FragmentActivity)) return

            Glide.with(this).load(uri ?: "").apply(RequestOptions().placeholder(defaultResId).error(defaultResId)).into(this)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }

    public fun ImageView.loadImageForActivity(context: Context?, imageUrl: String?, defaultResId: Int = 0) {
        try {
            if (context == null || isActivityInvalid(context as FragmentActivity)) return

            // Unlike loadImage, the request is bound to the activity, so it follows the activity's
            // lifecycle rather than the view's.
            Glide.with(context as FragmentActivity).load(imageUrl ?: "").apply(RequestOptions().placeholder(defaultResId).error(defaultResId)).into(this)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }
}
