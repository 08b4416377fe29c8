package com.renrira.autohttp

class CallbackSubscriber4<T>(
    showToast: Boolean,
    private val onNext: (T) -> Unit,
    private val tag: String,
    private val onErrorCallback: ((Throwable) -> Unit)?,
    private val callSuper: Boolean
) : BaseObserver<T>(showToast) {

    override fun handleData(data: T) {
        onNext.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        // The global error handler sees every failure first, tagged with this subscriber's tag,
        // before any local handling runs.
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!callSuper) disableToast()
        super.onError(throwable)
        // The caller's error callback runs last, after the base handling (its toasts only when
        // callSuper is true); it may be null.
        onErrorCallback?.invoke(throwable)
    }
}
