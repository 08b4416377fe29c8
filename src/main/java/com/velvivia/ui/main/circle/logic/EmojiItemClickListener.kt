package com.velvivia.ui.main.circle.logic

import android.view.View
import android.widget.TextView
import app.databinding.DialogCircleInputBinding
import util.ErrorLogger

/**
 * Puts the tapped emoji into the comment box at the cursor.
 */
class EmojiItemClickListener(private val dialogBinding: DialogCircleInputBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            val emoji = (v as? TextView)?.text ?: return
            val input = dialogBinding.etContent
            val start = input.selectionStart.coerceAtLeast(0)
            val end = input.selectionEnd.coerceAtLeast(0)
            input.text?.replace(minOf(start, end), maxOf(start, end), emoji)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
