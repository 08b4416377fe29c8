package com.selvevia.velvivia.ui.main.mine

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selvevia.velvivia.utils.ScoreViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** A practice's scores add up, and its ten-second sections are ranked for the cuts of the score page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CamScoreViewsTest {

    @Test
    fun scoresAddUpAndSectionsAreRanked() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val current = TextView(context)
        val perfect = ImageView(context)
        val sum = TextView(context)
        val scores = ScoreViews(current, perfect, sum)

        scores.updateScore(80.0)
        scores.updateScore(60.0)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        scores.updateScore(40.0)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        scores.updateScore(95.0)

        assertEquals("275", sum.text.toString())
        assertEquals(View.VISIBLE, perfect.visibility)
        assertEquals(275, scores.bestResult())
        assertEquals(listOf(Pair(21L, 30L) to 95.0, Pair(1L, 10L) to 70.0, Pair(11L, 20L) to 40.0), scores.topSegments())
        assertEquals(Pair(11L, 20L) to 40.0, scores.bottomSegments().first())
    }
}
