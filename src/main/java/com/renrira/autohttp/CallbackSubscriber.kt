/*
 * Observer that passes each successful result, typed only as Any, to onSuccess, and runs errors in
 * a fixed order: the global handler with the tag, the toast choice, base handling, then onFailure.
 */
package com.renrira.autohttp

/**
 * Description: 回调方式
 */
class CallbackSubscriber(showToast: Boolean,
                         private val onSuccess: (Any) -> Unit,
                         private val tag: String,
                         private val onFailure: ((Throwable) -> Unit)?,
                         private val showErrorToast: Boolean) : BaseObserver<Any>(showToast) {

    override fun handleData(data: Any) {
        onSuccess.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!showErrorToast) disableToast()
        super.onError(throwable)
        onFailure?.invoke(throwable)
    }
}
