package density

import android.content.res.Resources

/** dp and px conversions on the screen's density. */
object DensityUtil {
    private val density: Float get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun toDp(px: Int): Int = (px / density + 0.5f).toInt()
}
