package com.norretor.track.api

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when [view] comes on screen ([onViewShow]) and leaves it ([onViewHide] with the view and how long it
 * was shown), checked on each layout and scroll of its window and on [checkExposure].
 */
class ViewExposeObserver(
    private val view: View,
    private val onViewShow: () -> Unit,
    private val onViewHide: (View, Long) -> Unit
) {
    private var shown = false
    private var showTime = 0L

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkExposure() }
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { checkExposure() }

    init {
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                checkExposure()
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                if (shown) hide()
            }
        }
        view.addOnAttachStateChangeListener(attachListener)
        if (view.isAttachedToWindow) attachListener.onViewAttachedToWindow(view)
    }

    fun checkExposure() {
        val visible = view.isAttachedToWindow && view.isShown && view.getGlobalVisibleRect(Rect())
        if (visible && !shown) {
            shown = true
            showTime = System.currentTimeMillis()
            onViewShow()
        } else if (!visible && shown) {
            hide()
        }
    }

    private fun hide() {
        shown = false
        onViewHide(view, System.currentTimeMillis() - showTime)
    }
}
