package com.renrira.autohttp

/**
 * showToast goes to BaseObserver, while showErrorToast only decides whether BaseObserver's own
 * error toasts show.
 */
class CallbackSubscriberThree(
    showToast: Boolean,
    private val onSuccess: (Any) -> Unit,
    private val tag: String,
    private val onFailure: ((Throwable) -> Unit)?,
    private val showErrorToast: Boolean
) : BaseObserver<Any>(showToast) {

    override fun handleData(data: Any) {
        onSuccess.invoke(data)
    }

    // Global handler first, then the default error handling (toasts if enabled), then the caller's
    // callback
    override fun onError(throwable: Throwable) {
        // This runs for every error, whatever showErrorToast is, and gets the tag to tell callers
        // apart.
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!showErrorToast) disableToast()
        super.onError(throwable)
        // This is optional and runs last, after any default handling.
        onFailure?.invoke(throwable)
    }
}
