package com.velvivia.ui.main.circle.logic

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.ChatInputBinding
import app.databinding.DialogCircleInputBinding
import com.selvevia.velvivia.R
import com.norretor.track.api.ExposeTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.jvm.internal.Ref

/** The circle's comment box (InputDialogSetup) — hints, counter, emoji, and what a tap on send hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiCommentInputTest {

    private fun open(maxLength: Int, hint: String?, onSend: (String) -> Unit): DialogCircleInputBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        // The layout's own binding class, built on the inflated view as the generated mapper would.
        val binding = ChatInputBinding(null, activity.layoutInflater.inflate(R.layout.dialog_circle_input, null))
        InputDialogSetup(maxLength, activity, hint, Ref.ObjectRef<ExposeTracker?>(), fragment, onSend)
            .onViewCreated(binding, Dialog(activity))
        return binding
    }

    /** A tap a second after the last one, so the fast-click guard lets it through. */
    private fun tapSend(binding: DialogCircleInputBinding) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnConfirm.performClick()
    }

    @Test
    fun blankInputIsNotSentAndTextIsSentTrimmed() {
        var sent: String? = null
        val binding = open(500, null) { sent = it }
        binding.etContent.setText("   ")
        tapSend(binding)
        assertNull(sent)
        binding.etContent.setText("  一起加油 \n")
        tapSend(binding)
        assertEquals("一起加油", sent)
    }

    @Test
    fun answerHintOnlyWhenNoHintIsGiven() {
        assertEquals("等你来答，说点什么吧", open(500, null) {}.etContent.hint.toString())
        assertEquals("回复 小米妈妈", open(500, "回复 小米妈妈") {}.etContent.hint.toString())
        assertEquals("发表评论…", open(200, "") {}.etContent.hint.toString())
    }

    @Test
    fun emojiGoesInAtTheCursor() {
        val binding = open(500, null) {}
        binding.etContent.setText("好文")
        binding.etContent.setSelection(1)
        EmojiItemClickListener(binding).onClick(TextView(binding.root.context).apply { text = "👍" })
        assertEquals("好👍文", binding.etContent.text.toString())
    }

    @Test
    fun counterFollowsTheText() {
        val binding = open(500, null) {}
        binding.etContent.setText("好文")
        assertEquals("2/500", binding.tvTitle.text.toString())
    }
}
