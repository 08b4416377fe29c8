package com.selvevia.velvivia.utils

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Shares to WeChat through Umeng share.
 */
object ShareUtils {

    /**
     * H5 share: [shareChannelType] 2 = moments, otherwise friends; [shareContentType] 2 = the
     * picture [imgUrl] alone, otherwise the page [link] with its title, text and thumbnail.
     */
    fun share(activity: Activity?, link: String?, title: String?, desc: String?, imgUrl: String?, musicDataUrl: String?,
              shareChannelType: Int, shareContentType: Int, listener: UMShareListener?) {
        if (activity == null) return
        val platform = if (shareChannelType == 2) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN
        val action = ShareAction(activity).setPlatform(platform).setCallback(listener)
        if (shareContentType == 2) action.withMedia(UMImage(activity, imgUrl)) else action.withMedia(web(activity, link, title, desc, imgUrl))
        action.share()
    }

    /** A page link with its title, text and thumbnail. */
    fun shareLink(activity: Activity?, link: String?, title: String?, desc: String?, imgUrl: String?, platform: SHARE_MEDIA) {
        if (activity == null) return
        ShareAction(activity).setPlatform(platform).withMedia(web(activity, link, title, desc, imgUrl)).share()
    }

    private fun web(activity: Activity, link: String?, title: String?, desc: String?, imgUrl: String?) =
        UMWeb(link ?: "").apply {
            setTitle(title ?: "")
            setDescription(desc ?: "")
            if (!imgUrl.isNullOrEmpty()) setThumb(UMImage(activity, imgUrl))
        }
}
