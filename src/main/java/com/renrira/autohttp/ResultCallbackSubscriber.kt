package com.renrira.autohttp

class ResultCallbackSubscriber(
    showToast: Boolean,
    private val onSuccess: (Any) -> Unit,
    private val tag: String,
    private val onFailure: ((Throwable) -> Unit)?,
    private val callSuperOnError: Boolean
) : BaseObserver<Any>(showToast){

    override fun handleData(data: Any){
        onSuccess(data)
    }

    /**
     * The global listener always sees the error first, then the base handling (optional
     * toasts), then the caller's callback if one was given.
     */
    override fun onError(throwable: Throwable){
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!callSuperOnError) disableToast()
        super.onError(throwable)
        onFailure?.invoke(throwable)
    }
}
