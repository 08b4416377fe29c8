package com.renrira.autohttp

class ErrorForwardingSubscriber3(
    showLoading: Boolean,
    private val onSuccess: (Any) -> Unit,
    private val tag: String,
    private val onFailure: ((Throwable) -> Unit)?,
    private val showErrorToast: Boolean
) :
    BaseObserver<Any>(showLoading) {
    override fun handleData(data: Any) {
        onSuccess.invoke(data)
    }

    /**
     * The global error handler runs first, then the optional toast, then the caller's own failure
     * callback.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)

        // The base onError always dismisses the loading; its toast shows only when wanted.
        if (!showErrorToast) disableToast()
        super.onError(throwable)

        onFailure?.invoke(throwable)
    }
}
