/*
 * Lets a subclass receive each emitted value through handleData while this class drives a loading
 * handler and error toasts. onStart sends message 1 to the handler. onComplete or onError send
 * message 2, drop the handler and dispose the observer. disableToast, called before an error
 * arrives, silences every toast.
 */
package com.renrira.autohttp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Toast
import io.reactivex.rxjava3.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * 請求結果統一處理，可以對錯誤重新處理，只將正確結果交付給子類
 * @param needProgress 是否需要顯示封鎖網路的載入框，預設為true
 */
abstract class BaseObserver<T>(
    needProgress: Boolean = true,
) : DisposableObserver<T>() {
//    需要进度条的情况下 显示loading
//    到onComplete 清除loading进度条
    private var loadingHandler: LoadingHandler2? = null
    /**
     * Cleared by disableToast and checked at both toast sites in onError.
     */
    private var showToast = true

    init {
        // Off the main thread no handler is made, so showLoading and dismissLoading do nothing.
        if (needProgress &&
            Looper.myLooper() ==
            Looper.getMainLooper()
        ) {
            loadingHandler =
                LoadingHandler2(
                    AutoHttpManager.loadingContext(),
                    true,
                )
        }
    }

    private fun dismissLoading() {
        // Nulling the handler after sending means a second call sends nothing.
        loadingHandler?.obtainMessage(2)?.sendToTarget()
            .also { if (loadingHandler != null) loadingHandler = null }
        if (!isDisposed) dispose()
    }

    private fun isNetworkAvailable() =
        (AutoHttpManager.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            ?.run {
                // A null activeNetworkInfo counts as offline.
                isAvailable
            } ?: false

    private fun showLoading() {
        loadingHandler?.obtainMessage(1)
            ?.sendToTarget()
    }

    override fun onStart() {
        showLoading()
    }

    override fun onComplete() {
        dismissLoading()
    }

    abstract fun handleData(data: T)

    override fun onNext(t: T) {
        handleData(t)
    }

    override fun onError(throwable: Throwable) {
        dismissLoading()

        // When offline, this generic toast replaces the error message.
        if (!isNetworkAvailable()) {
            if (showToast) Toast.makeText(AutoHttpManager.context(), "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show()
            return
        }
        // Connection, DNS, TLS-handshake and timeout failures end here without a toast, as do
        // HttpResult.Exception codes listed in ignoredErrorCodes.
        when (throwable) {
            is ConnectException,
            is UnknownHostException,
            is SSLHandshakeException,
            is SocketTimeoutException,
            -> {
                return
            }

            is HttpResult.Exception ->
                if (AutoHttpManager.ignoredErrorCodes.contains(throwable.code())) return
        }
        // Any other error shows its own message, skipped when the message is null or blank.
        if (!throwable.message.isNullOrBlank() && showToast) {
            Toast.makeText(AutoHttpManager.context(), throwable.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns this observer so the call can be chained.
     */
    fun disableToast(): BaseObserver<*> {
        showToast = false
        return this
    }
}
