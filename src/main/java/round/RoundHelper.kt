package round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Rounds a view's corners for it: the view calls clipBefore… before drawing (itself or its children)
 * and drawAfter… after, and passes on its size.
 */
interface RoundHelper : RoundView {
    fun attach(context: Context, attrs: AttributeSet?, view: View)
    fun setSize(width: Int, height: Int)
    fun clipBeforeDraw(canvas: Canvas)
    fun drawAfterDraw(canvas: Canvas)
    fun clipBeforeDispatch(canvas: Canvas)
    fun drawAfterDispatch(canvas: Canvas)
}
