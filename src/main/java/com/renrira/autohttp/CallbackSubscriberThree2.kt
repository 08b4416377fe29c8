package com.renrira.autohttp

class CallbackSubscriberThree<T>(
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
     * This order holds on every failure: global listener with tag, then default handling (optional
     * toasts), then the caller's onFailure if one was given.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!useDefaultError) disableToast()
        super.onError(throwable)

        onFailure?.invoke(throwable)
    }
}
