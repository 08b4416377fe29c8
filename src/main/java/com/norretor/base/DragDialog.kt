package com.norretor.base

import android.app.Activity
import android.app.Dialog
import android.view.MotionEvent

/** A dialog that, when [setCanDrag] is on, follows a downward drag and is dismissed when dragged past a third of its height. */
class DragDialog(activity: Activity, themeResId: Int) : Dialog(activity, themeResId) {
    private var canDrag = false
    private var downY = 0f

    fun setCanDrag(canDrag: Boolean) {
        this.canDrag = canDrag
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val content = window?.decorView
        if (canDrag && content != null) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> downY = ev.rawY
                MotionEvent.ACTION_MOVE -> content.translationY = (ev.rawY - downY).coerceAtLeast(0f)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (content.translationY > content.height / 3f) dismiss() else content.translationY = 0f
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
