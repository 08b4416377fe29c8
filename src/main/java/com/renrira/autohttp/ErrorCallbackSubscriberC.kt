/*
 * Observer that forwards each value to onSuccess and routes errors through the global
 * errorHandler, then the base class, then onFailure, in that order.
 */
package com.renrira.autohttp

internal class ErrorCallbackSubscriberC<T>(
    showLoading: Boolean,
    private val onSuccess: (T) -> Unit,
    private val tag: String,
    private val onFailure: ((Throwable) -> Unit)?,
    private val showToast: Boolean
) : BaseObserver<T>(showLoading) {

    override fun handleData(data: T) {
        onSuccess.invoke(data)
    }

    //重写处理错误方法，方便处理
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        // The toast is suppressed before super.onError runs, not after.
        if (!showToast) disableToast()
        super.onError(throwable)
        onFailure?.invoke(throwable)
    }
}
