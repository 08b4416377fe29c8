/*
 * Generic observer that passes each result of type T straight to onSuccess. Errors go first to the
 * global handler with the tag, then to the base observer, then to the optional onFailure.
 */
package com.renrira.autohttp

/**
 * Description: 回调方式
 */
class CallbackSubscriber0<T>(showToast: Boolean,
                            private val onSuccess: (T) -> Unit,
                            private val tag: String,
                            private val onFailure: ((Throwable) -> Unit)?,
                            private val showErrorToast: Boolean): BaseObserver<T>(showToast){
    override fun handleData(data: T) {
        onSuccess.invoke(data)
    }

    override fun onError(throwable: Throwable) {
        AutoHttpManager.errorHandler?.invoke(tag, throwable)
        if (!showErrorToast) disableToast()
        super.onError(throwable)
        onFailure?.invoke(throwable)
    }
}
