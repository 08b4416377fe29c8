package com.renrira.autohttp

class ErrorCallbackSubscriberD2(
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
     * The global listener always hears the error first, tagged, before optional default handling
     * and then the caller's callback.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        // The base observer's error handling runs only when requested
        if (useDefaultError) super.onError(throwable)
        onFailure?.invoke(throwable)
    }

}
