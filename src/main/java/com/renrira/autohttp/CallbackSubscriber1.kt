package com.renrira.autohttp

/**
 * Description: 回调方式
 */
class CallbackSubscriber1<T>(showToast: Boolean,
                             private val onSuccess: (T) -> Unit, // 成功时调用此回调，返回泛型数据
                             private val tag: String, // 用于区分不同的请求
                             private val onFailure: ((Throwable) -> Unit)?, // 可选的失败回调
                             private val showErrorToast: Boolean // 控制是否显示错误toast的标志
): BaseObserver<T>(showToast) {


    // 在成功时处理数据，直接调用onSuccess回调
    override fun handleData(data: T) {
        onSuccess.invoke(data)
    }

    // 在错误时调用全局错误回调，按需显示toast，并调用失败回调
    override fun onError(throwable: Throwable) {
        // 调用全局的错误回调
        AutoHttpManager.errorHandler?.invoke(tag, throwable)

        // 根据需要显示错误toast
        if (!showErrorToast) disableToast()
        // Without the toast the base class still dismisses the loading.
        super.onError(throwable)

        // Runs last, after the global callback and the optional toast. It is skipped when no
        // failure callback was given.
        onFailure?.invoke(throwable)
    }
}
