package com.renrira.autohttp

class CallbackSubscriber33<T :Any>(
    show: Boolean,
    private val onSuccess: (T) -> Unit,
    private val tag: String,
    private val onFailure: ((Throwable) -> Unit)?,
    private val autoErrorToast : Boolean
) : BaseObserver<T>(show) {

    override fun handleData(t: T) {
        onSuccess.invoke(t)
    }

    override fun onError(e: Throwable) {
        // The global error hook runs first, always, before the optional toast and the caller's own
        // failure callback.
        AutoHttpManager.errorHandler?.invoke(tag, e)
        if (!this.autoErrorToast) disableToast()
        // Without the auto toast the base class only dismisses the loading, with no toast.
        super.onError(e)
        onFailure?.invoke(e)
    }

}
