package com.renrira.autohttp

class ErrorCallbackSubscriberC2(
    showToast: Boolean,
    private val onSuccess: (Any) -> Unit,
    private val tag: String,
    private val onFailure: ((Throwable) -> Unit)?,
    private val useDefaultError: Boolean
) : BaseObserver<Any>(showToast) {

    override fun handleData(data: Any) {
        onSuccess(data)
    }

    /**
     * The global listener always hears the error first, tagged, before default handling (optional
     * toasts) and then the caller's callback.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        // Unless requested, the base observer only dismisses the loading, with no toast
        if (!useDefaultError) disableToast()
        super.onError(throwable)
        onFailure?.invoke(throwable)
    }

}
