package com.velvivia.base

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selvevia.velvivia.utils.RoundedCornersTransform
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import density.DensityUtil
import util.ErrorLogger

/**
 * DataBinding 自定义 Adapter 工具类
 * 提供通用的 DataBinding 属性绑定方法
 */
object BindingAdapters {

    /**
     * 图片加载适配器
     * @BindingAdapter 同时处理 ImageView 上的 imageUrl、imageDrawable、radius、circle 属性绑定
     * @param view 图片视图
     * @param imageUrl 图片URL，可为 null
     * @param radius 圆角半径
     * @param circle 是否显示为圆形
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "imageDrawable", "radius", "placeHolder", "errorDrawable", "circle"], requireAll = false)
    fun loadImage(view: ImageView?, imageUrl: String?, imageDrawable: Drawable?, radius: Int, placeHolder: Drawable?, errorDrawable: Drawable?, circle: Boolean) {
        // A null view is ignored silently.
        if (view != null) {
            try {
                // 防止activity销毁后使用图片
                if (view.context is Activity && !ImageLoadExt.isActivityInvalid(view.context as Activity)) {
                    // Loading only happens for an Activity context. Any other context, such as an
                    // application context, skips the load and leaves the view unchanged.
                    val requestBuilder = Glide.with(view.context)
                        .load(if (TextUtils.isEmpty(imageUrl)) imageDrawable else imageUrl)
                        .apply(
                            if (circle) {
                                RequestOptions.circleCropTransform()
                            } else {
                                // With requireAll = false, an unset radius arrives as 0 and an
                                // unset circle as false, so the rounded-corner branch is taken by
                                // default.
                                RequestOptions.bitmapTransform(RoundedCornersTransform(view.context, radius))
                            }
                        )
                        .placeholder(placeHolder)
                        .error(errorDrawable)


                    requestBuilder.into(view)
                }
            } catch (e: Exception) {
                // 错误处理
                ErrorLogger.log(e)
            }
        }
    }


    /**
     * 长按复制到剪贴板适配器
     * @BindingAdapter 同时处理 TextView 上的 longClickToCopy 属性绑定
     * @param tv TextView 视图
     * @param copy 是否允许长按复制
     */
    @JvmStatic
    @BindingAdapter(value = ["longClickToCopy"], requireAll = false)
    fun copyOnLongClick(tv: TextView, copy: Boolean) {
        try {
            if (copy) {
                // Passing false adds no listener but also leaves any long-click listener set
                // earlier in place.
                tv.setOnLongClickListener { v -> copyText(tv, v) }
            }
        } catch (e: Exception) {
            // 错误处理
            ErrorLogger.log(e)
        }
    }


    /**
     * 复制文本到剪贴板
     * @param tv TextView 视图
     * @param view 触发事件的视图
     * @return 是否成功处理点击事件
     */
    private fun copyText(tv: TextView, view: View): Boolean {
        // 复制文本
        val text = tv.text.toString()
        CommonUtils.copyToClipboard(text)
        // Returning true consumes the long press, so no other long-click handling follows the
        // copy.
        return true
    }

    /**
     * 点击动画适配器
     * @BindingAdapter 同时处理 View 上的 clickAnim 属性绑定
     * @param view 需要添加动画的视图
     * @param clickAnim 动画类型
     */
    @JvmStatic
    @BindingAdapter(value = ["clickAnim"], requireAll = false)
    fun setClickAnim(view: View, clickAnim: String) {
        try {
            if (clickAnim == "scale") { // 当属性值为"scale"时，添加缩放动画
                // The touch listener is installed only for the exact value "scale". Any other
                // value leaves any existing touch listener untouched.
                view.setOnTouchListener { v, event ->
                    // 添加缩放动画
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // 按下时缩小
                            view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start()
                        }
                        MotionEvent.ACTION_UP -> {
                            // 抬起时恢复原大小并触发点击
                            view.isPressed = false
                            view.cancelLongPress()
                            view.performClick()
                            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start()
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            // 取消时恢复原大小
                            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start()
                        }
                    }
                    event.action == MotionEvent.ACTION_UP // 仅消费抬起事件，其余事件仍交给视图自身处理
                }
            }
        } catch (e: Exception) {
            // 错误处理
            ErrorLogger.log(e)
        }
    }

    /**
     * TextView 文本大小设置适配器
     * 支持通过 XML 属性 android:textSize 设置文本大小
     * @param view TextView 视图
     * @param size 文本大小值（单位为 sp）
     */
    @JvmStatic
    @BindingAdapter(value = ["android:textSize"])
    fun setTextSize(view: TextView, size: Int) {
        try {
            // The TextView.textSize setter treats the value as sp, so 14 gives 14sp.
            view.textSize = size.toFloat()
        } catch (e: Exception) {
            // 错误处理
            ErrorLogger.log(e)
        }
    }

/**
 * View Margin Top 设置适配器
 * 支持通过 XML 属性 android:layout_marginTop 设置控件上边距
 * @param view 需要设置上边距的视图
 * @param marginTop 上边距值（单位为 dp，设置前转换为像素）
 */
    @JvmStatic
    @BindingAdapter(value = ["android:layout_marginTop"])
    fun setMarginTop(view: View, marginTop: Int) {
        try {
            // The cast throws when the layout params are null or not MarginLayoutParams. The
            // exception is logged and the margin stays as it was.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = DensityUtil.dp2px(marginTop.toFloat())
            // The params are assigned back so that the view lays itself out again with the new
            // margin.
            view.layoutParams = layoutParams
        } catch (e: Exception) {
            // 错误处理
            ErrorLogger.log(e)
        }
    }

}
