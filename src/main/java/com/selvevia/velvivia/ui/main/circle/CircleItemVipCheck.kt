/*
 * Guard that returns true after showing a short toast through host when the item's theme is
 * VIP-only and the user's vipStatus is not 1, and returns false otherwise.
 */
package com.selvevia.velvivia.ui.main.circle

import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.utils.expandfun.ToastUtil

internal class CircleItemVipCheck(private val item: CircleItem, private val host: Any) : () -> Boolean {

    override fun invoke(): Boolean {
        return if (item.themeData?.isVip == true && App.instance.getUserInfo().vipStatus != 1) {
            with(ToastUtil) { host.showShortToast("非vip用户退散...") }
            true
        } else {
            false
        }
    }
}
