/*
 * Switches the fragment into its raise-hand prompt: it hides the capture image, then shows and
 * plays the hands_up PAG animation from the assets and reports a tracking event. It then swaps the
 * camera tip image and plays the lesson-start audio. If loading the animation throws an
 * IOException, the trace is printed, no event is sent, and the tip image and audio still follow.
 */
package com.selvevia.velvivia.ui.main.mine

import android.view.View
import com.norretor.track.core.EventTracker
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.utils.AudioPlayerUtil
import java.io.IOException
import org.libpag.PAGFile

class HandsUpCallback(
    private val fragment: ARSportFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.ivCapture.visibility = View.GONE
        fragment.binding.pagAnimation.visibility = View.VISIBLE
        try {
            val pagFile = PAGFile.Load(fragment.resources.assets, "hands_up.pag")
            fragment.binding.pagAnimation.setComposition(pagFile)
            fragment.binding.pagAnimation.setRepeatCount(0)
            fragment.binding.pagAnimation.play()
            val map = mapOf<String, String>()
            EventTracker.reportCustomEvent("CustomExpose", "ar_user_raisehand", map)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        fragment.binding.ivSwitchCamera.setImageResource(R.drawable.camera_info_tip_hands_up)
        //音频播放“开始上课，请举手”
        AudioPlayerUtil.getInstance().play(App.instance, R.raw.hands_up_start_lession)
    }
}
