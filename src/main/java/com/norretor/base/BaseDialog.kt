/*
 * Wraps a data-binding layout in a draggable dialog window and reports page show and duration
 * events for it. The binding is inflated once, when the wrapper is built. The setters store
 * layout, animation and tracking options, and each show or showDelayed call builds a fresh dialog
 * from them, so options must be set before showing. On dismissal, the time since the last show is
 * recorded and then the custom listener is called.
 */
package com.norretor.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norretor.track.api.FragmentTracker
import task.TaskDispatcher
import track.RecyclerItemTag
import util.ClickTracker
import util.isFastClick
import java.util.UUID
import java.util.concurrent.TimeUnit

class BaseDialog<T : ViewDataBinding>(
    private val context: Activity?,
    private val resId: Int,
    private val onCreateView: ViewCreatedCallback<T>,
) {

    /**
     * Inflated once with no parent and reused by every dialog that createDialog builds; it stays
     * null when context is null, which makes createDialog do nothing.
     */
    private val binding: T? = context?.let { activity : Activity ->
        DataBindingUtil.inflate(activity.layoutInflater, resId, null, false)
    }

    /**
     * Defaults to 70% of the system display width, e.g. 1080 px gives 756 px.
     */
    private var width = (0.7 * getScreenWidth()).toInt()

    /**
     * Zero keeps the window's own height; any other value replaces it.
     */
    private var height = 0

    // 弹框的位置
    private var gravity = Gravity.CENTER

    // 弹框的出入场动画
    private var windowAnimations = R.style.dialogBottomEnter

    private var dialog: Dialog? = null

    private var cancelable = true

    /**
     * Reset just before each dialog is created, so handleDismiss measures how long that dialog was
     * up.
     */
    private var startTime: Long = System.currentTimeMillis()

    private var contentId: String? = null

    private var contentType: String? = null

    private var pageTypeSuffix: String = ""

    private var pageTitle: String = ""


    // 自定义的事件监听
    private var dismissListener: DismissListener? = null

    private var keyListener: DialogInterface.OnKeyListener? = null

    fun setContentId(contentId: String?): BaseDialog<*> = apply { this.contentId = contentId }
    fun setContentType(contentType: String?): BaseDialog<*> = apply { this.contentType = contentType }

    private var canDrag = false

    fun setCanDrag(dragable: Boolean) { this.canDrag = dragable }

    /**
     * Builds a new dialog from the current options, stores it, then hands the binding and dialog
     * to the callback. Options are read only here, so setter calls made later leave an existing
     * dialog unchanged.
     */
    fun createDialog() {

        context?.let { activity ->
            binding?.let { binding ->
                DragDialog(activity, R.style.baseDialogStyle).also { dialog ->
                    val uid = UUID.randomUUID().toString()
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // One flag controls both outside-touch cancelling and back-key cancelling.
                    dialog.setCanceledOnTouchOutside(cancelable)
                    dialog.setCancelable(cancelable)
                    dialog.setOnKeyListener(keyListener)
                    // Here this is the wrapper, not the dialog, so handleDismiss can read the
                    // wrapper's tracking fields.
                    dialog.setOnDismissListener { handleDismiss(this, it) }
                    dialog.setCanDrag(canDrag)
                    // 设置recycleView一些信息
                    binding.root.setTag(
                        R.id.qiniu_track_event_recyclerview_item_tag, RecyclerItemTag(
                        pageTitle, binding.javaClass.canonicalName?.plus(pageTypeSuffix), contentId ?: "", uuid = uid
                    )
                    )
                    // Uses the same uid as the view tag, so the show event and the tagged root
                    // view share one id. The page type is the binding's canonical class name with
                    // pageTypeSuffix appended.
                    FragmentTracker.trackPageShow(binding.javaClass.canonicalName?.plus(pageTypeSuffix), pageTitle, contentId ?: "", uid)
                    dialog.window?.also {
                        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
                        // The root is detached from its old parent first because a view can have
                        // only one parent and the binding is reused when createDialog runs again;
                        // without this, setContentView would fail on a second dialog.
                        it.setContentView(binding.root)
                        it.decorView.setPadding(0, 0, 0, 0)
                        // Zero padding and no background let the layout itself define the visible
                        // edges of the window.
                        it.setBackgroundDrawable(null)
                        it.setGravity(gravity)
                        it.setWindowAnimations(windowAnimations)
                        // 设置宽度和高度
                        it.attributes = it.attributes?.apply {
                            width = this@BaseDialog.width
                            if (this@BaseDialog.height != 0) {
                                height = this@BaseDialog.height
                            }
                        }

                        // 灰色模式下去掉饱和度
                        val paint = Paint()
                        // Saturation 0 renders the window in grayscale and 1 leaves colours
                        // unchanged. The flag is read at creation, so changing it affects only
                        // dialogs built afterwards.
                        ColorMatrix().also { colorMatrix ->
                            colorMatrix.setSaturation(if (DialogConfig.isGrayMode) 0F else 1F)
                            paint.setColorFilter(ColorMatrixColorFilter(colorMatrix))
                            // A hardware layer drawn with this paint applies the colour filter to
                            // the whole decor view.
                            it.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                        }
                    }
                    // Stored before the callback runs, so getDialog already returns this dialog
                    // inside onViewCreated.
                    this.dialog = dialog
                    onCreateView.onViewCreated(binding, dialog)
                }
            }
        }
    }


    fun dismiss() {
        // Does nothing when no dialog has been created yet or it is already hidden.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * Same as showDelayed with no delay, so it still goes through TaskDispatcher.
     */
    fun show() = showDelayed()

    fun showDelayed(milliSeconds: Long = 0, showRightNow: Boolean = true) {
        TaskDispatcher.runDelayed({
            // Checked when the task runs, because the activity may have been destroyed during the
            // delay.
            if (context == null || context.isDestroyed) return@runDelayed
            startTime = System.currentTimeMillis()
            createDialog()
            // When showRightNow is false, the dialog is built and the callback runs, but showing
            // it is left to the caller via getDialog.
            if (showRightNow) dialog?.show()
        }, milliSeconds, TimeUnit.MILLISECONDS)
    }

    private fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun setCancelable(cancelable: Boolean): BaseDialog<*> = apply {
        this.cancelable = cancelable
    }

    fun setGravity(gravity: Int): BaseDialog<*> = apply {
        this.gravity = gravity
    }

    fun setWindowAnimations(@StyleRes windowAnimations: Int): BaseDialog<*> = apply {
        this.windowAnimations = windowAnimations
    }

    fun setDismissListener(listener: DismissListener?): BaseDialog<*> = apply {
        this.dismissListener = listener
    }

    fun setWidth(width: Int): BaseDialog<*> = apply {
        this.width = width
    }

    fun setHeight(height: Int): BaseDialog<*> = apply {
        this.height = height
    }

    fun setKeyListener(keyListener: DialogInterface.OnKeyListener): BaseDialog<*> = apply {
        this.keyListener = keyListener
    }

    interface DismissListener {
        fun onDismiss()
    }

    interface ViewCreatedCallback<T> {
        fun onViewCreated(dialogBinding: T, dialog: Dialog)
    }


    fun getDialog(): Dialog? {
        return dialog
    }

    fun setPageTypeSuffix(suffix : String): BaseDialog<*> = apply {
        this.pageTypeSuffix = suffix
    }

    fun setPageTitle(pageTitle: String): BaseDialog<*> = apply {
        this.pageTitle = pageTitle
    }

    companion object {

        @JvmStatic
        private fun <T : ViewDataBinding> dismissOnClick(dialog: BaseDialog<T>, view: View) {
            // The click is tracked before the fast-click check, so suppressed repeat taps are
            // still recorded.
            ClickTracker.trackClick(view)
            if (view.isFastClick()) return

            dialog.dialog?.dismiss()
        }


        @JvmStatic
        private fun <T : ViewDataBinding> handleDismiss(baseDialog: BaseDialog<T>, dialog: DialogInterface) {
            // binding is non-null here because a dialog, and so this listener, exists only when
            // binding was inflated.
            FragmentTracker.trackPageDuration(baseDialog.binding!!.javaClass.canonicalName?.plus(baseDialog.pageTypeSuffix), System.currentTimeMillis() - baseDialog.startTime, baseDialog.pageTitle, baseDialog.contentId ?: "")
            baseDialog.dismissListener?.onDismiss()
        }
    }

    init {
        // Runs after the field initializers above, so binding is ready. DialogConfig.dialogCloseId
        // must be assigned before any wrapper is built with a non-null activity. A layout without
        // that id gets no close handler.
        binding?.root?.rootView?.findViewById<View>(DialogConfig.dialogCloseId())?.setOnClickListener {
            dismissOnClick(this, it)
        }
    }
}
