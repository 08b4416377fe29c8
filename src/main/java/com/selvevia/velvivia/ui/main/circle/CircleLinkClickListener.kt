/*
 * Handles link taps in a circle item's text: unless the theme is VIP-only and the user lacks VIP
 * status, it opens the URL in a web view from the fragment, with a confirmation message naming the
 * URL's thirdPartyName query parameter.
 */
package com.selvevia.velvivia.ui.main.circle

import android.net.Uri
import com.norretor.commonutil.HtmlTextUtil
import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.utils.expandfun.NavKt
import util.ErrorLogger

class CircleLinkClickListener(
    private val item: CircleItem, private val fragment: CircleListFragment,
) : HtmlTextUtil.OnLinkClickListener {

    override fun onLinkClick(url: String?) {
        try {
            // VIP-only themes do not open links for users without VIP
            if (item.themeData?.isVip == true && App.instance.getUserInfo().vipStatus != 1) {
                return
            }
            val thirdPartyName = Uri.parse(url).getQueryParameter("thirdPartyName")
            val msg = "“云帆课堂”要打开“${thirdPartyName}”，是否继续？"
            with(NavKt) {
                // A URL containing QNLinkType=2 anywhere gets link type 2; any other URL,
                // including null, gets 1.
                fragment.startWebViewFromFragment(
                    url, linkType = if (url?.contains("QNLinkType=2") == true) 2 else 1, thirdTips = msg
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
