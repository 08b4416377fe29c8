/*
 * Runs a caller's block after an optional delay, either on the IO pool or the main thread, in a
 * scope tied to the current top activity. executeTask chains the two: it computes a value on IO,
 * then hands it to a UI block on the main thread.
 */
package com.selvevia.velvivia.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.selvevia.velvivia.App
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import util.ErrorLogger

/**
 * Each helper picks its scope from App.instance.getCurrentActivity(): a FragmentActivity's
 * lifecycleScope, so the job is cancelled when that activity is destroyed, otherwise GlobalScope;
 * with no top activity, nothing runs at all.
 */
object ScopeUtils {

    // An exception inside a launched block is logged instead of ending the process.
    private val logErrors = CoroutineExceptionHandler { _, e -> ErrorLogger.log(e) }

    /**
     * 异步任务
     */
    fun doInIOThread(time: Long = 0, action: () -> Unit) {
        // This catch only covers picking the scope and calling launch, which returns at once;
        // errors thrown later inside the block reach logErrors instead.
        try {
            (App.instance.getCurrentActivity() as? FragmentActivity)
                ?.lifecycleScope
                ?.launch(Dispatchers.IO + logErrors) {
                    // A time of 0 or less returns without suspending, so action starts as soon as
                    // the IO dispatcher schedules it.
                    delay(time)
                    action()
                } ?: App.instance.getCurrentActivity()?.let {
                GlobalScope.launch(Dispatchers.IO + logErrors) {
                    delay(time)
                    action()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 主线程任务
     */
    fun doInMainThread(time: Long = 0, action: () -> Unit) {
        try {
            (App.instance.getCurrentActivity() as? FragmentActivity)?.lifecycleScope?.launch(
                Dispatchers.Main + logErrors
            ) {
                // Delaying here suspends rather than blocks, so the main thread stays responsive
                // for the time milliseconds before action runs.
                delay(time)
                action()
            } ?: App.instance.getCurrentActivity()?.let {
                GlobalScope.launch(Dispatchers.Main + logErrors) {
                    delay(time)
                    action()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 执行任務的逻辑
     */
    fun <T> executeTask(ioAction: () -> T, uiAction: (T) -> Unit, time: Long = 0L) {
        try {
            (App.instance.getCurrentActivity() as? FragmentActivity)?.lifecycleScope?.launch(
                Dispatchers.Main + logErrors
            ) {
                flow {
                    delay(time)
                    // flowOn below moves this block, delay included, onto IO, while collect stays
                    // on Main.
                    emit(ioAction())
                }
                    .flowOn(Dispatchers.IO)
                    .collect {
                        // Runs on Main once with the single emitted value; if ioAction throws,
                        // this is skipped and the error goes to logErrors.
                        uiAction(it)
                    }
            } ?: App.instance.getCurrentActivity()?.let {
                GlobalScope.launch(Dispatchers.Main + logErrors) {
                    flow {
                        delay(time)
                        emit(ioAction())
                    }
                        .flowOn(Dispatchers.IO)
                        .collect {
                            uiAction(it)
                        }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
