package roundimpl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import round.RoundHelper

/** [RoundHelper] that clips the view to a rounded rectangle with per-corner radii. */
class RoundHelperImpl : RoundHelper {
    private var view: View? = null
    private val radii = FloatArray(8) // top-left, top-right, bottom-right, bottom-left; x and y each
    private val rect = RectF()
    private val path = Path()
    private var drawSave = -1
    private var dispatchSave = -1

    override fun attach(context: Context, attrs: AttributeSet?, view: View) {
        this.view = view
    }

    override fun setSize(width: Int, height: Int) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        rebuild()
    }

    private fun corner(index: Int, radius: Float) {
        radii[index * 2] = radius
        radii[index * 2 + 1] = radius
    }

    private fun rebuild() {
        path.reset()
        if (radii.any { it > 0f } && !rect.isEmpty) path.addRoundRect(rect, radii, Path.Direction.CW)
        view?.invalidate()
    }

    private fun clip(canvas: Canvas): Int {
        if (path.isEmpty) return -1
        val count = canvas.save()
        canvas.clipPath(path)
        return count
    }

    override fun clipBeforeDraw(canvas: Canvas) {
        drawSave = clip(canvas)
    }

    override fun drawAfterDraw(canvas: Canvas) {
        if (drawSave >= 0) canvas.restoreToCount(drawSave)
        drawSave = -1
    }

    override fun clipBeforeDispatch(canvas: Canvas) {
        dispatchSave = clip(canvas)
    }

    override fun drawAfterDispatch(canvas: Canvas) {
        if (dispatchSave >= 0) canvas.restoreToCount(dispatchSave)
        dispatchSave = -1
    }

    override fun setRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        corner(0, topLeft)
        corner(1, topRight)
        corner(2, bottomRight)
        corner(3, bottomLeft)
        rebuild()
    }

    override fun setRadius(radius: Float) = setRadii(radius, radius, radius, radius)

    override fun setRadiusTop(radius: Float) {
        corner(0, radius); corner(1, radius); rebuild()
    }

    override fun setRadiusBottom(radius: Float) {
        corner(2, radius); corner(3, radius); rebuild()
    }

    override fun setRadiusLeft(radius: Float) {
        corner(0, radius); corner(3, radius); rebuild()
    }

    override fun setRadiusRight(radius: Float) {
        corner(1, radius); corner(2, radius); rebuild()
    }

    override fun setRadiusTopLeft(radius: Float) {
        corner(0, radius); rebuild()
    }

    override fun setRadiusTopRight(radius: Float) {
        corner(1, radius); rebuild()
    }

    override fun setRadiusBottomLeft(radius: Float) {
        corner(3, radius); rebuild()
    }

    override fun setRadiusBottomRight(radius: Float) {
        corner(2, radius); rebuild()
    }
}
