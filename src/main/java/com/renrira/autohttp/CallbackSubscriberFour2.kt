package com.renrira.autohttp

class CallbackSubscriberFour<T>(
    showLoading: Boolean,
    private val onSuccess: (T) -> Unit,
    private val tag: String,
    private val onFailure: ((Throwable) -> Unit)?,
    private val useDefaultError: Boolean
): BaseObserver<T>(showLoading) {

    override fun handleData(data: T) {
        onSuccess.invoke(data)
    }

    /**
     * Every error reaches the global listener with this tag first. Default handling's toasts are
     * optional, and onFailure, if set, comes after both.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!useDefaultError) disableToast()
        super.onError(throwable)

        onFailure?.invoke(throwable)
    }
}
