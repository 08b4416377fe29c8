/*
 * Shows app-wide toasts built from the App instance. Only a weak reference to the last toast is
 * kept, so it can be reused or cancelled without being held alive. showToast backs the short, long
 * and extension helpers. showOnceToast instead uses a flag that blocks further calls until a Timer
 * runs ResetErrorTask, which clears it through setError.
 */
package com.selvevia.velvivia.utils.expandfun

import android.widget.Toast
import com.selvevia.velvivia.App
import util.ErrorLogger
import java.lang.ref.WeakReference
import java.util.Timer

public object ToastUtil {
    /**
     * Once the toast has been collected, get() returns null and showToast creates a new one.
     */
    private var toastWeakRef: WeakReference<Toast>? = null
    /**
     * Written on the caller's thread and later cleared from the Timer's thread.
     */
    private var isError: Boolean = false

    public fun cancelToast() {
        try {
            val ref = toastWeakRef
            if (ref != null) {
                val toast = ref.get()
                if (toast != null) toast.cancel()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    // Reuses the last toast while it is still alive, otherwise creates a new one.
    public fun showToast(message: CharSequence?, duration: Int): Toast? {
        // On reuse only the text changes, so the toast keeps the duration it was created with.
        if (toastWeakRef?.get() == null) {
            val toast = Toast.makeText(App.instance, message ?: "", duration)
            toastWeakRef = WeakReference<Toast>(toast)
        } else {
            // Like the creation path, a null message is turned into an empty string.
            toastWeakRef?.get()?.setText(message ?: "")
        }
        toastWeakRef?.get()?.show()
        return if (toastWeakRef != null) toastWeakRef?.get() else null
    }

    // Shows at most one such toast until the flag is reset 3 seconds later.
    public fun showOnceToast(message: CharSequence?, center: Boolean) {
        try {
            if (isError) return

            // Raised before the toast is built, so calls in the next 3000 ms return at the check
            // above.
            isError = true
            val toast = Toast.makeText(App.instance, message ?: "", 0)
            if (center && toast != null) toast.setGravity(17, 0, 0)
            if (toast != null) toast.show()
            Timer().schedule(ResetErrorTask(), 3000L)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }

    /**
     * The Any receiver only makes these helpers callable from any object; it is not passed on.
     */
    public fun Any.showToastWithDuration(msg: String?, duration: Int) {
        try {
            showToast(msg, duration)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }

    public fun Any.showLongToast(msg: String?) {
        try {
            showLongToastMessage(msg)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }

    public fun Any.showShortToast(msg: String?) {
        try {
            showShortToastMessage(msg)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }

    public fun Any.showOnceToastExt(msg: String?, center: Boolean) {
        try {
            showOnceToast(msg, center)
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }

    @JvmStatic
    public fun setError(value: Boolean) {
        try {
            isError = value
        }
        catch (e: Exception) { ErrorLogger.report(e); return }
    }

    public fun showLongToastMessage(message: CharSequence?): Toast? {
        return showToast(message, 1)
    }

    public fun showShortToastMessage(message: CharSequence?): Toast? {
        return showToast(message, 0)
    }
}
