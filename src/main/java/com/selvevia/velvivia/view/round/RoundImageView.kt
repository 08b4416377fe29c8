/*
 * Draws the view's drawable clipped to a circle, a rounded rectangle or an oval by painting it
 * through a BitmapShader instead of calling the normal image drawing. The init block reads the
 * shape type and four corner radii from styled attributes, and the radius setters and setImageType
 * change them later. onMeasure makes the view square for TYPE_CIRCLE, and onSizeChanged stores the
 * bounds that the rounded and oval shapes use. Each onDraw rebuilds the shader with a centre-crop
 * matrix and fills the shape with it. Most methods catch Exception and pass it to
 * ErrorLogger.logError rather than throwing.
 */
package com.selvevia.velvivia.view.round

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.selvevia.velvivia.R

import kotlin.math.max
import kotlin.math.min

import util.ErrorLogger

class RoundImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    // Starts at 0, which is TYPE_CIRCLE, until init reads the attribute; measuring, sizing, shader
    // scaling and drawing all branch on it.
    private var type = 0
    private var mRadius = 0f
    // mWidth and mRadius are written only by onMeasure while type is TYPE_CIRCLE; the circle scale
    // and drawCircle read them.
    private var mWidth = 0
    private var mRadiusTopLeft = 0f
    private var mRadiusBottomLeft = 0f
    private var mRadiusTopRight = 0f
    private var mRadiusBottomRight = 0f
    private lateinit var mBitmapPaint: Paint
    private lateinit var mMatrix: Matrix
    // Replaced with a new shader on every draw by updateBitmapShader.
    private var mBitmapShader: BitmapShader? = null
    private lateinit var mRoundRect: RectF
    private lateinit var mRoundPath: Path
    // A BitmapDrawable hands back its own bitmap; any other drawable is rendered once into a new
    // ARGB_8888 bitmap at its intrinsic size. It returns null only when that allocation runs out
    // of memory.
    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        var bitmap: Bitmap? = null
        try {
            // createBitmap throws IllegalArgumentException when the intrinsic width or height is
            // not positive; that is caught and logged in updateBitmapShader, so the paint keeps
            // its previous shader.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, w, h)
            drawable.draw(canvas)
        } catch (e: OutOfMemoryError) {
            // bitmap stays null when it could not be allocated
        }
        return bitmap
    }

    // Stores the values as given, with no unit conversion, and they are drawn as pixels; only
    // TYPE_ROUND uses them. The parameter order here differs from the path's corner order.
    fun setRadii(
        radiusTopLeftDp: Float,
        radiusTopRightDp: Float,
        radiusBottomLeftDp: Float,
        radiusBottomRightDp: Float
    ) {
        try {
            mRadiusTopLeft = radiusTopLeftDp
            mRadiusTopRight = radiusTopRightDp
            mRadiusBottomLeft = radiusBottomLeftDp
            mRadiusBottomRight = radiusBottomRightDp
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    private fun buildRoundPath() {
        try {
            mRoundPath.reset()
            // The array holds x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left; repeating each value gives circular corners.
            mRoundPath.addRoundRect(
                mRoundRect, floatArrayOf(mRadiusTopLeft, mRadiusTopLeft, mRadiusTopRight, mRadiusTopRight,
                    mRadiusBottomRight, mRadiusBottomRight, mRadiusBottomLeft, mRadiusBottomLeft),
                Path.Direction.CW
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    fun setImageType(imageType: Int): RoundImageView {
        // Values other than the three constants become TYPE_OVAL. Layout is requested because
        // only TYPE_CIRCLE changes measuring.
        if (this.type != imageType) {
            this.type = imageType
            if (this.type != TYPE_ROUND && this.type != TYPE_CIRCLE && this.type != TYPE_OVAL) {
                this.type = TYPE_OVAL
            }
            requestLayout()
        }
        return this
    }

    // Builds the shader matrix so that the bitmap covers the shape and its centre stays in the
    // middle. A bitmap that already matches the view size is drawn unscaled.
    private fun updateBitmapShader() {
        try {
            val drawable = drawable ?: return
            val bitmap = drawableToBitmap(drawable) ?: return
            mBitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

            val scale: Float
            val dx: Float
            val dy: Float

            // Resets the matrix to a pure translation so that the previous draw's scale and offset
            // do not build up.
            mMatrix.setTranslate(0f, 0f)
            when (type) {
                TYPE_CIRCLE -> {
                    if (bitmap.width != width || bitmap.height != height) {
                        val min = min(bitmap.width, bitmap.height)
                        // For a 100 px circle and a 200x100 bitmap, min is 100, so scale is 1, dx
                        // is (200 - 100) / 2 = 50 and dy is 0, which crops 50 px from each side.
                        scale = mWidth * 1f / min
                        dx = (bitmap.width * scale - mWidth) / 2
                        dy = (bitmap.height * scale - mWidth) / 2
                        mMatrix.setTranslate(-dx, -dy)
                    } else {
                        scale = 1.0f
                    }
                }
                TYPE_ROUND, TYPE_OVAL -> {
                    if (bitmap.width != width || bitmap.height != height) {
                        // Taking the larger ratio fills the view and crops the centre. For a
                        // 100x50 view and a 200x200 bitmap, scale is 0.5, and dy = (100 - 50) / 2
                        // = 25 shifts the image 25 px up to centre it.
                        val minScaleX = width * 1f / bitmap.width
                        val minScaleY = height * 1f / bitmap.height
                        scale = max(minScaleX, minScaleY)
                        dx = (bitmap.width * scale - width) / 2
                        dy = (bitmap.height * scale - height) / 2
                        mMatrix.setTranslate(-dx, -dy)
                    } else {
                        scale = 1.0f
                    }
                }
                else -> {
                    scale = 1.0f
                }
            }
            // preScale applies the scale before the translation, so the bitmap is scaled first and
            // then shifted by -dx, -dy in view pixels.
            mMatrix.preScale(scale, scale)
            mBitmapShader!!.setLocalMatrix(mMatrix)
            mBitmapPaint.shader = mBitmapShader
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    // Does nothing without a drawable. TYPE_ROUND rebuilds the path from the current radii on each
    // draw, and any other type, meaning TYPE_OVAL, fills mRoundRect as an oval.
    override fun onDraw(canvas: Canvas) {
        try {
            if (drawable == null) {
                return
            }
            updateBitmapShader()
            when (type) {
                // The circle is centred at (mRadius, mRadius), so it fills the square that
                // onMeasure set.
                TYPE_CIRCLE -> canvas.drawCircle(mRadius, mRadius, mRadius, mBitmapPaint)
                TYPE_ROUND -> {
                    buildRoundPath()
                    canvas.drawPath(mRoundPath, mBitmapPaint)
                }
                else -> canvas.drawOval(mRoundRect, mBitmapPaint)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    // Only TYPE_CIRCLE overrides the measured size. It takes the smaller spec size and ignores the
    // spec mode, so width 300 and height 200 give a 200x200 view with a radius of 100.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (type == TYPE_CIRCLE) {
                val size = min(
                    MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.getSize(heightMeasureSpec)
                )
                mWidth = size
                mRadius = size / 2f
                setMeasuredDimension(size, size)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        try {
            super.onSizeChanged(w, h, oldw, oldh)
            if (type == TYPE_ROUND || type == TYPE_OVAL) {
                // The indexed assignment calls RectF.set(0, 0, w, h). The rect is updated only
                // when the type is TYPE_ROUND or TYPE_OVAL at the moment the size changes.
                mRoundRect[0f, 0f, w.toFloat()] = h.toFloat()
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    // The chained assignments give all four corners radiusDp.
    fun setRadius(radiusDp: Float) {
        try {
            mRadiusTopLeft = radiusDp
            mRadiusBottomLeft = mRadiusTopLeft
            mRadiusTopRight = mRadiusBottomLeft
            mRadiusBottomRight = mRadiusTopRight
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    // Each side setter changes the two corners on that side, leaves the others alone and redraws
    // through postInvalidate.
    fun setRadiusLeft(radiusDp: Float) {
        try {
            mRadiusTopLeft = radiusDp
            mRadiusBottomLeft = radiusDp
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    fun setRadiusRight(radiusDp: Float) {
        try {
            mRadiusTopRight = radiusDp
            mRadiusBottomRight = radiusDp
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    fun setRadiusTop(radiusDp: Float) {
        try {
            mRadiusTopLeft = radiusDp
            mRadiusTopRight = radiusDp
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    fun setRadiusBottom(radiusDp: Float) {
        try {
            mRadiusBottomLeft = radiusDp
            mRadiusBottomRight = radiusDp
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    // Each single-corner setter changes one radius, and postInvalidate schedules the redraw that
    // rebuilds the path.
    fun setRadiusTopLeft(radiusDp: Float) {
        try {
            mRadiusTopLeft = radiusDp
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    fun setRadiusTopRight(radiusDp: Float) {
        try {
            mRadiusTopRight = radiusDp
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    fun setRadiusBottomLeft(radiusDp: Float) {
        try {
            mRadiusBottomLeft = radiusDp
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    fun setRadiusBottomRight(radiusDp: Float) {
        try {
            mRadiusBottomRight = radiusDp
            postInvalidate()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    companion object {
        const val TYPE_CIRCLE = 0
        const val TYPE_ROUND = 1
        const val TYPE_OVAL = 2
    }

    // Creates the paint, matrix, rect and path before reading attributes, so the lateinit fields
    // exist even when reading the attributes throws and is logged.
    init {
        try {
            mBitmapPaint = Paint().apply { isAntiAlias = true }
            mMatrix = Matrix()
            mRoundRect = RectF()
            mRoundPath = Path()
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0)
            // The type defaults to TYPE_ROUND when the attribute is absent.
            type = array.getInt(10, TYPE_ROUND)
            // Corner radii fall back to the side radii, which fall back to the common radius.
            val defRadius = array.getDimension(4, 0f)
            val leftRadius = array.getDimension(3, defRadius)
            val rightRadius = array.getDimension(5, defRadius)
            val topRadius = array.getDimension(8, defRadius)
            val bottomRadius = array.getDimension(1, defRadius)
            // A top radius above zero wins over the left radius, and an explicit corner value wins
            // over both. With a common radius of 0, top unset and left set to 6, the top-left
            // corner becomes 6.
            mRadiusTopLeft =
                array.getDimension(7, if (topRadius > 0f) topRadius else leftRadius)
            mRadiusTopRight = array
                .getDimension(9, if (topRadius > 0f) topRadius else rightRadius)
            mRadiusBottomLeft =
                array.getDimension(0, if (bottomRadius > 0f) bottomRadius else leftRadius)
            mRadiusBottomRight = array
                .getDimension(2, if (bottomRadius > 0f) bottomRadius else rightRadius)
            // Recycled only on the success path; an exception before this line leaves the array
            // unrecycled.
            array.recycle()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
