package com.selvevia.velvivia.utils.jsbridge

import com.selvevia.velvivia.data.OrderPay

/** The server made the order: hand it to WeChat pay. */
internal class BuyCourseSuccess(private val impl: JavaScriptInterfaceImpl) : (OrderPay) -> Unit {
    override fun invoke(order: OrderPay) = impl.pay(order)
}

/** The order could not be made: a later buy may try again. */
internal class BuyCourseFailure(private val impl: JavaScriptInterfaceImpl) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        impl.isPaying = false
    }
}
