package com.selvevia.velvivia.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The app's video player: a GSY player with a cover. [loadCoverImage] puts a picture (e.g. a frame of
 * the video) into [startImage], which pages show over the player and tap to start playing.
 */
open class SampleCoverVideo : StandardGSYVideoPlayer {
    lateinit var startImage: ImageView

    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        startImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        mThumbImageViewLayout.addView(
            startImage,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun loadCoverImage(url: String?, res: Int) {
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(RequestOptions().centerCrop().error(res).placeholder(res))
            .load(url)
            .into(startImage)
    }
}
