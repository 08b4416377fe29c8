/*
 * Turns a Deferred or an Observable of HttpResult into callbacks on the main thread, passing data
 * on when code is 0 and throwing HttpResult.Exception otherwise. The coroutine variant runs in one
 * shared IO scope, posts messages to its own LoadingHandler2 and checks mJob.isActive before
 * calling back. The Rx variant leaves loading and error display to BaseObserver. On error, both
 * call AutoHttpManager.errorHandler with the url first and the caller's onError last.
 */
package com.renrira.autohttp

import util.ErrorLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SubscriberKt {
    /**
     * One SupervisorJob backs every coroutine launched through mScope, so one failing child does
     * not cancel the others. Once it is canceled, the isActive checks below keep callbacks from
     * running.
     */
    val mJob: CompletableJob by lazy {
        SupervisorJob()
    }

    val mScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + mJob)
    }

    /**
     * The coroutine variant sends message 2 on every exit path: success, cancellation and error.
     */
    fun dismissLoading(loadingHandler: LoadingHandler2) {
        loadingHandler.obtainMessage(2).sendToTarget()
    }

    inline fun <reified T : Any> toSubscribe(
        o: Deferred<HttpResult<T>>,
        crossinline onSucc: (data: T) -> Unit,
        noinline onError: ((t: Throwable) -> Unit)? = null,
        needLoading: Boolean = true,
        overrideErrorSuper: Boolean = true,
        url: String = ""
    ) {
        // Every subscription gets its own loading handler
        val loadingHandler = LoadingHandler2(
            AutoHttpManager.loadingContext(),
            true
        )
        // Runs on the IO dispatcher, and each handler message and callback is moved to Main with
        // withContext.
        mScope.launch {
            withContext(Dispatchers.Main) {
                if (needLoading) {
                    loadingHandler.obtainMessage(1)
                        .sendToTarget()
                }
            }
            try {
                val httpResult = o.await()
                if (mJob.isActive) {
                    // API errors are thrown here and handled by the catch below;
                    // once the job is canceled no callback is called
                    val code = httpResult.code
                    if (code != 0) {
                        // A nonzero code, for example 401, skips onSucc and jumps to the catch,
                        // where the loading is dismissed and the error is reported.
                        throw HttpResult.Exception(httpResult)
                    } else {
                        withContext(Dispatchers.Main) {
                            dismissLoading(loadingHandler)
                            // A null body on success is replaced by T's empty value.
                            val safeData = httpResult.data ?: HttpResult.emptyData(T::class.java)
                            onSucc.invoke(safeData)
                        }
                    }
                } else {
                    // Job canceled: only dismiss the loading
                    withContext(Dispatchers.Main) {
                        dismissLoading(loadingHandler)
                    }
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    dismissLoading(loadingHandler)
                    // Checked again after the switch to Main, because the job may have been
                    // canceled while the request was in flight. ErrorLogger only runs when
                    // overrideErrorSuper is true.
                    if (mJob.isActive) {
                        AutoHttpManager.errorHandler?.invoke(url, exception)

                        if (overrideErrorSuper) {
                            ErrorLogger.report(exception)
                        }
                        onError?.invoke(exception)
                    }
                }
            }

        }
    }

    inline fun <reified T : Any> toSubscribe(
        o: Observable<HttpResult<T>>,
        crossinline onSucc: (data: T) -> Unit,
        noinline onError: ((t: Throwable) -> Unit)? = null,
        needLoading: Boolean = true,
        overrideErrorSuper: Boolean = true,
        url: String = ""
    ) {
        // map runs on the IO scheduler, so the code check and the throw happen off the main
        // thread, and the exception reaches onError below.
        o.map { httpResult ->
            if (httpResult.code != 0) {
                throw HttpResult.Exception(httpResult)
            }
            // Same fallback as the coroutine variant: null data becomes T's empty value.
            httpResult.data ?: HttpResult.emptyData(T::class.java)
        }.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseObserver<T>(needLoading) {
                    override fun handleData(data: T) {
                        onSucc.invoke(data)
                    }

                    override fun onError(throwable: Throwable) {
                        AutoHttpManager.errorHandler?.invoke(url, throwable)

                        // disableToast has to be called before super.onError handles the
                        // throwable.
                        if (!overrideErrorSuper) disableToast()
                        // With overrideErrorSuper false, BaseObserver only dismisses the loading,
                        // with no toast.
                        super.onError(throwable)
                        onError?.invoke(throwable)
                    }
                })
    }
}
