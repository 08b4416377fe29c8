/*
 * Sizes ImageViews so their height follows an image's aspect ratio, and captures the current
 * window as a bitmap. Both sizing paths post work to the view so its width is read after layout,
 * then set height to width times image height over image width. loadImage fetches through Glide,
 * with disk caching on, into a custom target that resizes the view before showing the drawable.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import util.ErrorLogger

object BitmapUtil {
    /**
     * 适配长宽比
     * */
    fun setSelfAdaptionHeight(iv: ImageView, widthPic: Int, heightPic: Int) {
        try {
            // The post delays the read until after layout. Before then measuredWidth can still be
            // zero, which would give a height of zero.
            iv.post {
                //根据宽度来适配
                try {
                    val layoutParams = iv.layoutParams
                    // Example: a measuredWidth of 1080 with a 16 by 9 picture gives 1080*9/16 =
                    // 607, because integer division drops the half. A widthPic of zero throws
                    // here, the catch logs it, and the height stays as it was.
                    layoutParams.height = iv.measuredWidth * heightPic / widthPic  // 根据长宽比調整高度
                    iv.layoutParams = layoutParams
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 截取缩略图
     * */
    fun captureWindow(context: Activity): Bitmap {
        // 获取窗口视图
        val view: View = context.window.decorView

        // 创建与视图大小相同的Bitmap
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        // 创建Canvas，并将bitmap作为绘制目标
        val canvas = Canvas(bitmap)

        // 将视图绘制到canvas上
        view.draw(canvas)

        // The decor view must already be laid out. A zero width or height makes createBitmap
        // throw, and this method does not catch it.
        return bitmap
    }

    fun loadImage(url:String?, iv: ImageView, context: Context?) {
        try {
            // A null context skips the load without logging anything.
            if (context == null) {
                return
            }
            // 确保图片的适配
            Glide.with(context)
                .let {
                    it.load(url)
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(object : CustomTarget<Drawable>() {
                            // Glide calls this with the decoded drawable. A CustomTarget does not
                            // show the drawable on its own, so this callback must set it on the
                            // view.
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                try {
                                    // 异步加载图片，确保 ImageView 的布局已完成
                                    iv.post {
                                        // 图片加载完成后调整 ImageView 高度以适应 Drawable 的大小
                                        try {
                                            val imageWidth: Int = resource.minimumWidth // Drawable 的宽度
                                            val imageHeight: Int = resource.minimumHeight // Drawable 的高度
                                            val layoutParams = iv.layoutParams
                                            // The drawable's minimum size gives the ratio, so a
                                            // 400 by 200 image in a 1000-wide view gets a height
                                            // of 500.
                                            layoutParams.height = iv.measuredWidth * imageHeight / imageWidth  // 根据长宽比調整高度
                                            iv.layoutParams = layoutParams
                                            // 显示加载的图片
                                            iv.setImageDrawable(resource)
                                        } catch (e: Exception) {
                                            ErrorLogger.log(e)
                                        }
                                    }
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            // 实现onLoadCleared方法
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
