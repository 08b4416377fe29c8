/*
 * Sets up the comment input dialog once its view exists. It applies a character counter and length
 * limit, a hint, a horizontal row of eight emoji with exposure tracking, a delayed keyboard and a
 * send button. The ExposeTracker it creates is stored in the shared Ref, so any dismiss listener
 * holding the same Ref can stop it. On send, the dialog is dismissed and the trimmed text is
 * passed to onSend. Failures go to ErrorLogger, except in the send handler, which drops them
 * silently.
 */
package com.velvivia.ui.main.circle.logic

import android.app.Activity
import android.app.Dialog
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogCircleInputBinding
import app.databinding.ItemEmojiBinding
import app.databinding.SingleTextBinding
import com.norretor.base.BaseDialog
import com.norretor.calendar.R
import com.norretor.commonutil.KeyboardUtils
import com.norretor.commonutil.ScreenUtil
import com.norretor.track.api.ExposeTracker
import com.velvivia.base.LayoutBindingAdapter
import density.DensityUtil
import track.RecyclerItemTag
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * exposeTrackRef is only written here: it receives the tracker started after the emoji list is
 * posted, so other holders of the Ref can stop it.
 */
class InputDialogSetup(
    private val maxLength: Int,
    private val activity: Activity,
    private val hint: String?,
    private val exposeTrackRef: Ref.ObjectRef<ExposeTracker?>,
    private val fragment: Fragment,
    private val onSend: (String) -> Unit,
) : BaseDialog.ViewCreatedCallback<DialogCircleInputBinding> {

    companion object {
        /**
         * Spreads the eight emoji cells across the narrower screen side by setting each cell's end
         * margin. It subtracts 40dp of padding and eight 30dp cells, then splits the rest into
         * seven gaps. The last cell gets no end margin.
         */
        private fun bindEmojiItem(
            adapter: LayoutBindingAdapter<String, ItemEmojiBinding>,
            dialogBinding: DialogCircleInputBinding,
            data: String,
            binding: ItemEmojiBinding,
            position: Int
        ) = try {
            binding.root.apply {
                val emojiLp = layoutParams as RecyclerView.LayoutParams
                emojiLp.marginStart = 0
                val w = kotlin.math.min(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight()) -
                        DensityUtil.dp(40f) - DensityUtil.dp(30f) * 8
                // Example: if dp(40) is 120 and dp(30) is 90 on a 1080-wide screen, then w = 1080
                // - 120 - 720 = 240 and itemW = 34. If itemW is zero or negative, a 12dp gap is
                // used instead.
                val itemW = (w / 7f).toInt()
                emojiLp.marginEnd = if (position != adapter.dataSize() - 1)
                    if (itemW <= 0) DensityUtil.dp(12f) else itemW else 0
                layoutParams = emojiLp
            }
            binding.emojiText.text = data
            binding.emojiText.setOnClickListener(EmojiItemClickListener(dialogBinding))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }

        private fun trackEmojiItem(
            dataItem: String,
            binding: ItemEmojiBinding,
            position: Int
        ) = try {
            // Tags the cell for tracking with the emoji text currently in the view as name, the
            // data item as id, and a new UUID on each call.
            binding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                RecyclerItemTag(
                    name = binding.emojiText.text.toString(),
                    type = SingleTextBinding::class.java.canonicalName,
                    id = dataItem,
                    uuid = UUID.randomUUID().toString()
                )
            )
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }

        private fun startExposeTrack(
            exposeTrackRef: Ref.ObjectRef<ExposeTracker?>,
            fragment: Fragment,
            dialogBinding: DialogCircleInputBinding
        ) = try {
            // The tracker goes into the Ref before start(), so it can still be stopped on dismiss
            // even if start() throws.
            ExposeTracker(fragment, listOf(dialogBinding.recyclerList)).also {
                exposeTrackRef.element = it
                it.start()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }

        private fun showKeyboard(dialogBinding: DialogCircleInputBinding) = try {
            dialogBinding.etContent.requestFocus()
            KeyboardUtils.showKeyboard(dialogBinding.etContent)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }

        private fun onSendClick(
            dialogBinding: DialogCircleInputBinding,
            dialog: Dialog,
            callback: (String) -> Unit,
            view: View
        ) {
            // Every tap is tracked first; a fast repeat tap then returns before the blank check
            // runs.
            ClickTracker.track(view)
            // Empty and whitespace-only input are ignored.
            if (FastClickGuard.isFastClick(view)) return
            if (dialogBinding.etContent.text.toString().isBlank()) return
            try {
                // The dialog is dismissed and the button disabled before the text is read; the
                // binding still holds the text that is passed to the callback.
                dialog.dismiss()
                dialogBinding.btnConfirm.isEnabled = false
                // 去除首尾空白
                val str = dialogBinding.etContent.text.toString()
                // Trims characters with code at or below ' ' from both ends. For "  hi \n",
                // startIndex stops at 2 and endIndex at 3, which gives "hi".
                var startIndex = 0
                var endIndex = str.length - 1
                var startFind = false
                while (startIndex <= endIndex) {
                    val index = if (!startFind) startIndex else endIndex
                    val match = str[index] <= ' '
                    if (!startFind) {
                        if (!match) startFind = true else startIndex++
                    } else {
                        if (!match) break else endIndex--
                    }
                }
                // Any Throwable here, including one thrown by the callback, is dropped without
                // being reported.
                callback(str.subSequence(startIndex, endIndex + 1).toString())
            } catch (_: Throwable) {
            }
        }
    }

    override fun onViewCreated(v: DialogCircleInputBinding, dialog: Dialog) {
        try {
            setupDialog(v, dialog)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    fun setupDialog(dialogBinding: DialogCircleInputBinding, dialog: Dialog) {
        try {
            // The counter starts at 0 of maxLength; CommentTextWatcher is given the same binding
            // and limit.
            dialogBinding.tvTitle.text = String.format("0/%d", maxLength)
            dialogBinding.recyclerList.layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            dialogBinding.recyclerList.adapter =
                LayoutBindingAdapter<String, ItemEmojiBinding>(
                    activity,
                    com.selvevia.velvivia.R.layout.item_emoji
                ).apply {
                    setItemBinder { data, binding, position ->
                        bindEmojiItem(this, dialogBinding, data, binding, position)
                    }
                    setOnTrackListener { dataItem, binding, position ->
                        trackEmojiItem(dataItem, binding, position)
                    }
                }.apply { setDataList(listOf("🌹", "👍", "🙏", "🍵", "❤️", "🎉", "😊", "👌")) }
            // The list itself carries a tracking tag of type CommentEmoji, with an empty name and
            // id.
            dialogBinding.recyclerList.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag,
                RecyclerItemTag(
                    name = "",
                    type = "CommentEmoji",
                    id = "",
                    uuid = UUID.randomUUID().toString()
                )
            )
            // post delays creating the tracker until after this setup pass has finished.
            dialogBinding.recyclerList.post {
                startExposeTrack(exposeTrackRef, fragment, dialogBinding)
            }
            // LengthFilter caps the input at maxLength characters, the same limit the counter
            // shows.
            dialogBinding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            dialogBinding.etContent.hint = hint.let {
                if (it.isNullOrEmpty()) "发表评论…" else it
            }
            // A 500-character box with no hint of its own gets the answer hint.
            if (maxLength == 500 && hint.isNullOrEmpty()) {
                dialogBinding.etContent.hint = "等你来答，说点什么吧"
            }
            // Focusing the field and opening the keyboard wait 100 ms, giving the dialog time to
            // show.
            dialogBinding.etContent.postDelayed({ showKeyboard(dialogBinding) }, 100)
            dialogBinding.etContent.addTextChangedListener(
                CommentTextWatcher(dialogBinding, maxLength)
            )
            dialogBinding.btnConfirm.setOnClickListener {
                onSendClick(dialogBinding, dialog, onSend, it)
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
