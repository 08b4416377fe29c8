/*
 * Typed callback observer: success hands T to onSuccess, while errors reach the global handler,
 * the base observer and onFailure in that order.
 */
package com.renrira.autohttp

/**
 * Description: 回调方式
 */
class CallbackSubscriber2<T>(
    showToast: Boolean,
    private val onSuccess: (T) -> Unit, // 请求成功时的回调，传递泛型T类型数据
    private val tag: String, // 标记此次请求的tag，用于区分不同请求
    private val onFailure: ((Throwable) -> Unit)?, // 请求失败时的回调，可空
    private val showErrorToast: Boolean // 错误时是否显示错误toast
): BaseObserver<T>(showToast) {

    override fun handleData(data: T) {
        onSuccess.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        // This runs before super.onError, so the base handler already sees the toast turned off.
        if (!showErrorToast) disableToast()
        super.onError(throwable)

        onFailure?.invoke(throwable)
    }
}
