package com.renrira.autohttp

class UpdateCallbackSubscriber(showToast : Boolean,
    private val callback: (Any) -> Unit,
    private val tag: String,
    private val errorCallback: ((Throwable) -> Unit)?,
    private val callSuper : Boolean) :
    BaseObserver<Any>(showToast) {

    override fun handleData(data: Any) {
        callback?.invoke(data)
    }

    /**
     * The global handler always sees the error first with this tag, then base handling (toasts if
     * callSuper), then errorCallback.
     */
    override fun onError(e: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, e)
        if (!callSuper) disableToast()
        super.onError(e)
        errorCallback?.invoke(e)
    }
}
