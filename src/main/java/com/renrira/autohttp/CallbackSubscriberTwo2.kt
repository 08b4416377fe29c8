package com.renrira.autohttp

class CallbackSubscriberTwo<T>(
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
     * The global listener always sees the error with the tag. Default handling toasts only if
     * enabled. The caller's onFailure runs last.
     */
    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!useDefaultError) disableToast()
        super.onError(throwable)

        onFailure?.invoke(throwable)
    }
}
