package com.renrira.autohttp

internal class ErrorCallbackSubscriber<T>(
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
        // The base class's error handling always dismisses the loading; its toast only when wanted.
        if (!showToast) disableToast()
        super.onError(throwable)
        onFailure?.invoke(throwable)
    }
}
