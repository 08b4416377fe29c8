package com.renrira.autohttp

/**
 * Forwards each emitted value to onSuccess; onFailure may be null, and the base observer toasts
 * errors only when callSuper is true.
 */
class SuccessErrorSubscriberC<T>(
    toast: Boolean,
    private val onSuccess: (T) -> Unit,
    private val tag: String,
    private val onFailure: ((Throwable) -> Unit)?,
    private val callSuper: Boolean
) : BaseObserver<T>(toast) {

    override fun handleData(data: T) {
        onSuccess.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        // The global error callback runs first on every error, before the base observer and
        // onFailure; it is skipped when none is registered.
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        // The base observer always dismisses the loading; its toasts show only when requested
        if (!callSuper) disableToast()
        super.onError(throwable)
        onFailure?.invoke(throwable)
    }

}
