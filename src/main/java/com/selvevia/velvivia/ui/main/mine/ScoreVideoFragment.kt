package com.selvevia.velvivia.ui.main.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.CameraResultBinding
import com.selvevia.velvivia.R
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.expandfun.NavKt.startFromFragment
import com.velvivia.base.BaseFragment

/**
 * The score page after a practice: the session's score, and the best and the worst sections cut from its
 * recording (a frame of each, with its score). The practice hands these over through the setters below before
 * opening the page; "try again" opens the practice again with this page's arguments.
 */
class ScoreVideoFragment : BaseFragment<CameraResultBinding>(R.layout.fragment_camera_result) {

    override fun initData() {
        binding.labelEight.text = scoreResult?.toString() ?: "0"
        showSections(startEndVideoNames, binding.contentLayout, binding.rowLayoutFive,
            listOf(binding.roundImageFifth, binding.roundImageSixth, binding.roundImageSeventh, binding.roundImageEighth),
            listOf(binding.labelThree, binding.labelFour, binding.labelFive, binding.labelSix))
        showSections(scoreVideoNames, binding.rowLayoutFour, binding.rowLayoutThree,
            listOf(binding.roundImageFirst, binding.roundImageSecond, binding.roundImageThird, binding.roundImageFourth),
            listOf(binding.titleText, binding.subtitleText, binding.captionText, binding.footerText))
        binding.iconImageOne.setOnClickListener { finish() }
        binding.iconImageTwo.setOnClickListener {
            startFromFragment(ARSportFragment::class.java.canonicalName, arguments ?: android.os.Bundle(), landscape = true)
            finish()
        }
    }

    private fun showSections(sections: List<Pair<String, Double>>, layout: View, emptyLayout: View, images: List<ImageView>, texts: List<TextView>) {
        layout.visibility = if (sections.isEmpty()) View.GONE else View.VISIBLE
        emptyLayout.visibility = if (sections.isEmpty()) View.VISIBLE else View.GONE
        images.forEachIndexed { i, image ->
            val section = sections.getOrNull(i)
            (image.parent as? View ?: image).visibility = if (section == null) View.GONE else View.VISIBLE
            texts[i].visibility = if (section == null) View.GONE else View.VISIBLE
            if (section != null) {
                texts[i].text = "${section.second}分"
                CommonUtils.getVideoFrame(section.first, image, 1_000_000L)
            }
        }
    }

    companion object {
        private var startEndVideoNames: List<Pair<String, Double>> = emptyList()
        private var scoreVideoNames: List<Pair<String, Double>> = emptyList()
        private var scoreResult: Int? = null

        /** The best sections: (cut video, its score). */
        fun setStartEndVideoNames(names: List<Pair<String, Double>>) {
            startEndVideoNames = names
        }

        /** The worst sections: (cut video, its score). */
        fun setScoreVideoNames(names: List<Pair<String, Double>>) {
            scoreVideoNames = names
        }

        fun setScoreResult(result: Int?) {
            scoreResult = result
        }
    }
}
