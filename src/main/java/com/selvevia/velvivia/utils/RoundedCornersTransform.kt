package com.selvevia.velvivia.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import density.DensityUtil
import java.security.MessageDigest

/** Glide transformation: the image center-cropped to the view, its corners rounded by [radius] dp (none when [radius] is 0 or less). */
class RoundedCornersTransform(context: Context, private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        if (radius <= 0) return cropped
        return TransformationUtils.roundedCorners(pool, cropped, DensityUtil.dp2px(radius.toFloat()))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is RoundedCornersTransform && other.radius == radius

    override fun hashCode() = 31 * RoundedCornersTransform::class.java.name.hashCode() + radius
}
