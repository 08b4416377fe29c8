package com.selvevia.velvivia.ui.main.mine

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The pose model, once in place, is loaded and the practice is told so once. */
@RunWith(RobolectricTestRunner::class)
class CamPrepareModelTest {

    @Test
    fun preparedModelCallsBackOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARSportFragment().apply { arguments = bundleOf("courseId" to "c1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = File(activity.filesDir, "pose_model").apply { writeText("model") }
        var calls = 0

        PrepareModelAction(page, model.path) { calls++ }.invoke()

        assertEquals(1, calls)
        assertEquals(true, page.humanSimilarity != null)
    }
}
