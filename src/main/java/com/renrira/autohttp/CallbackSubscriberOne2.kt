package com.renrira.autohttp

class CallbackSubscriberOne<T>(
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
     * The global error listener always runs first with this tag, then default handling, toasting
     * only when enabled, and the caller's onFailure last.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!useDefaultError) disableToast()
        super.onError(throwable)

        onFailure?.invoke(throwable)
    }
}
