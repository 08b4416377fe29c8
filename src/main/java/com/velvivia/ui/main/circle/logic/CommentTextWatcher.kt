package com.velvivia.ui.main.circle.logic

import android.text.Editable
import android.text.TextWatcher
import app.databinding.DialogCircleInputBinding
import util.ErrorLogger

/**
 * Keeps the "n/max" counter and the send button in step with the comment box.
 */
class CommentTextWatcher(private val dialogBinding: DialogCircleInputBinding, private val maxLength: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        try {
            val length = s?.length ?: 0
            dialogBinding.tvTitle.text = String.format("%d/%d", length, maxLength)
            dialogBinding.btnConfirm.isEnabled = !s.isNullOrBlank()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
