package com.selvevia.velvivia.ui.main.circle

import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.utils.expandfun.ToastUtil

internal class CircleItemVipCheck(private val item: CircleItem, private val host: Any) : () -> Boolean {

    override fun invoke(): Boolean {
        // Returns true, after showing a toast, when access is blocked; false means the caller may
        // go on.
<<<<<<< .merge_file_uqcQmw
        return if (item.themeData?.isVip == true && App.instance.getUserInfo().vipStatus != 1) {
            ToastUtil.showShortToast(host, "非vip用户退散...")
=======
        return if (item.themeData?.isVip == true && App.instance.getUserInfo().vipStatus != 1) {
            with(ToastUtil) { host.showShortToast("非vip用户退散...") }
>>>>>>> .merge_file_ab8jdt
            true
        } else {
            false
        }
    }
}
