package com.selvevia.velvivia.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import com.selvevia.velvivia.view.ninegrid.NineGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's own views that jobs rest on: camera practice buttons (38), header images (10), circle image grid (20). */
@RunWith(RobolectricTestRunner::class)
class BindCustomViewsTest {
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    @Test
    fun progressButtonRunsItsActionOnlyWhenFilled() {
        val button = CustomProgressTextView(context)
        var done = 0
        button.startProgress { done++ }
        button.resetProgress() // the palm left the button before it filled
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CustomProgressTextView.FILL_MILLIS * 2))
        assertEquals(0, done)
        assertEquals(0f, button.progress, 0f)

        button.startProgress { done++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CustomProgressTextView.FILL_MILLIS + 100))
        assertEquals(1, done)
    }

    @Test
    fun resizableImageKeepsTheImageAspectRatio() {
        val view = ResizableImageView(context)
        view.setImageDrawable(BitmapDrawable(context.resources, Bitmap.createBitmap(750, 300, Bitmap.Config.ARGB_8888)))
        view.measure(MeasureSpec.makeMeasureSpec(375, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(375, view.measuredWidth)
        assertEquals(150, view.measuredHeight)
    }

    @Test
    fun nineGridLaysFourImagesThreeToARow() {
        val grid = NineGridView(context)
        grid.adapter = object : NineGridView.NineGridItemProvider<String> {
            override fun getView(position: Int, convertView: View?) = convertView ?: View(context)
            override fun getItem(position: Int) = "img$position"
            override fun getCount() = 4
        }
        grid.measure(MeasureSpec.makeMeasureSpec(308, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        grid.layout(0, 0, grid.measuredWidth, grid.measuredHeight)
        val cell = grid.getChildAt(0).width
        assertEquals(4, grid.childCount)
        assertTrue(cell > 0)
        assertEquals(grid.getChildAt(2).left, 2 * grid.getChildAt(1).left) // third cell ends the first row
        assertEquals(0, grid.getChildAt(3).left) // fourth starts the second row
        assertTrue(grid.getChildAt(3).top > cell)
        assertEquals(grid.getChildAt(3).bottom, grid.measuredHeight) // two rows high
    }
}
