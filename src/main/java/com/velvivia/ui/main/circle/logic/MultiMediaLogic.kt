package com.velvivia.ui.main.circle.logic

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.view.SampleCoverVideo
import com.selvevia.velvivia.view.ninegrid.NineGridImageAdapter
import com.selvevia.velvivia.view.ninegrid.NineGridView
import util.ErrorLogger

/**
 * 帖子的多媒体区：有视频时显示视频封面播放器，否则按图片数显示九宫格，都没有时整块隐藏。
 */
object MultiMediaLogic {

    fun bind(context: Context?, data: CircleItem, container: FrameLayout, grid: NineGridView, video: SampleCoverVideo) {
        try {
            val videoUrl = data.themeData?.videoUrl
            val images = data.themeData?.images ?: emptyList()
            when {
                !videoUrl.isNullOrEmpty() -> {
                    container.visibility = View.VISIBLE
                    grid.visibility = View.GONE
                    video.visibility = View.VISIBLE
                    video.loadCoverImage(data.themeData?.videoCover, R.drawable.icon_home_banner_default)
                    video.setUpLazy(videoUrl, true, null, null, data.themeData?.title ?: "")
                }
                images.isNotEmpty() -> {
                    container.visibility = View.VISIBLE
                    video.visibility = View.GONE
                    grid.visibility = View.VISIBLE
                    grid.adapter = NineGridImageAdapter(context, images, Pair("w/600/h/600", "w/300/h/300"))
                }
                else -> container.visibility = View.GONE
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
