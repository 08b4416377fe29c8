/*
 * Opens links tapped in rendered HTML in the app's web view. It passes a link type and a
 * confirmation prompt that names the third party; any failure is logged.
 */
package com.selvevia.velvivia.ui.main.circle

import android.net.Uri
import com.norretor.commonutil.HtmlTextUtil
import com.selvevia.velvivia.utils.expandfun.NavKt
import util.ErrorLogger

class LinkClickHandler(
    private val fragment: CircleDetailFragment
) : HtmlTextUtil.OnLinkClickListener {
    override fun onLinkClick(link: String?) {
        try {
            val linkName = Uri.parse(link).getQueryParameter("thirdPartyName") // 解析第三方名称字段
            // A null link, or one without the marker, gets type 1.
            val type = if (link?.contains("QNLinkType=2") == true) 2 else 1 // 解析链接类型字段
            with(NavKt) {
                fragment.startWebViewFromFragment(link, linkType = type, thirdTips = "“知行书院”要打开“${linkName}”，是否继续？")
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
