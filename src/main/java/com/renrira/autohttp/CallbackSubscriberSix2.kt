package com.renrira.autohttp

class CallbackSubscriberSix<T>(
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
     * Every failure goes to the global listener with its tag, then to the default handling
     * (toasts if enabled), then to onFailure.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!useDefaultError) disableToast()
        super.onError(throwable)
        onFailure?.invoke(throwable)
    }
}
