/*
 * Provides a floating debug ball that, when tapped, opens a debug panel dialog. The panel shows
 * and changes the server environment, channel, token and switches, shows build info, and offers
 * tools to clear local data, open a URL and preview standard dialog styles. Control flows from
 * initData's click listener to showDebugPanel, which builds a BaseDialog whose DebugDialogCallback
 * fills the binding and wires each control to a companion helper. Settings are shared through the
 * default MMKV instance under the keys SERVER_ARRAY_INDEX, CUSTOM_TOKEN, CUSTOM_CHANNEL and
 * UNLOCK_COURSE. The environment and token editors first dismiss the panel, then open their own
 * dialog on the outer view.
 */
package com.selvevia.velvivia.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Process
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.DialogDebugBallBinding
import com.renrira.autohttp.AutoRequest
import com.renrira.lib.BaseDebugBallView
import com.norretor.base.BaseDialog
import com.norretor.commonutil.DataCleanManager
import com.norretor.commonutil.HtmlTextUtil
import com.norretor.commonutil.ScreenUtil
import com.selvevia.velvivia.Constants
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.ui.SplashActivity
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.business.LoginUtils
import com.selvevia.velvivia.utils.business.UpdateUtils
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Locale
import launcher.DebugLauncher
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * The view's context must be an Activity, because showDebugPanel and several helpers cast
 * view.context to Activity; with any other context the cast throws, and the surrounding try logs
 * it.
 */
class DebugBallView(context: Context, attrs: AttributeSet?) : BaseDebugBallView(context, attrs) {
    /**
     * Uses the launcher icon as the ball's face and sends taps to showDebugPanel; any exception
     * during setup is logged instead of propagating.
     */
    override fun initData() {
        try {
            background = ResourcesCompat.getDrawable(resources, R.drawable.ic_launcher, context.theme)
            setOnClickListener {
                showDebugPanel(this, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 显示调试面板
     */
    private fun showDebugPanel(view: DebugBallView, it: View) {
        try {
            ClickTracker.trackClick(it)
            // Each click handler here records the tap with ClickTracker before it asks
            // FastClickGuard, so a rapid repeat tap is still tracked but stops at this early
            // return.
            if (FastClickGuard.isFastClick(it)) return
            // The panel is 85% of the screen width, e.g. a 1080 px screen gives (1080 *
            // 0.85).toInt() = 918 px; a new callback is created on every open.
            BaseDialog(
                view.context as Activity,
                R.layout.dialog_debug_ball,
                DebugDialogCallback(view)
            ).setWidth((ScreenUtil.getScreenWidth() * 0.85).toInt()).showDelayed()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 调试面板回调
     */
    private class DebugDialogCallback internal constructor(private val view: DebugBallView) :
        BaseDialog.ViewCreatedCallback<DialogDebugBallBinding> {
        /**
         * Counts presses of the demo button; cycleDialogDemo picks the dialog style from this
         * value modulo 4, and because each panel open builds a new callback, the cycle restarts at
         * 0 every time.
         */
        var standardDialogNum = 0

        /**
         * Fills every label of the freshly inflated panel from stored settings and attaches a
         * listener to each control; the whole setup shares one try, so a failure part-way leaves
         * the later controls unwired.
         */
        override fun onViewCreated(binding: DialogDebugBallBinding, baseDialog: Dialog) {
            try {
                binding.debugText.setOnClickListener {
                    showFeatureHelp(view, it)
                }
                // Uses the same default of 1 as showEnvDialog, so both show the same environment
                // when nothing is stored; the indexes 0..3 match the label order there, and any
                // other value leaves tipsText as the layout set it.
                when (MMKV.defaultMMKV().decodeInt("SERVER_ARRAY_INDEX", 1)) {
                    0 -> {
                        binding.tipsText.setText("生产环境")
                        binding.tipsText.setTextColor(-14567515)
                    }
                    1 -> {
                        binding.tipsText.setText("测试环境")
                        binding.tipsText.setTextColor(-244167)
                    }
                    2 -> {
                        binding.tipsText.setText("预发环境")
                        binding.tipsText.setTextColor(-598444)
                    }
                    3 -> {
                        binding.tipsText.setText("dev")
                        binding.tipsText.setTextColor(-15918600)
                    }
                }
                // Tapping the environment area closes this panel before opening the chooser, so
                // the new label is only seen after the ball is tapped again.
                binding.contentLayout.setOnClickListener {
                    dismissAndOpenEnv(baseDialog, view, it)
                }
                // The second line is whatever CommonUtils.getChannel returns now; saveChannel
                // later rewrites this same text view with the value it stores.
                HtmlTextUtil.setHtmlText(
                    binding.tvChannel,
                    "<font color='#303030'>渠道(点击切换)</font><br/>" + CommonUtils.getChannel(view.context)
                )
                binding.tvChannel.setOnClickListener {
                    showChannelInput(baseDialog, view, binding, it)
                }
                // Binds the course-unlock switch to the MMKV boolean "UNLOCK_COURSE" through
                // bindSwitch, which reads it with a default of false.
                view.bindSwitch(binding.switchCourseUnlock, "UNLOCK_COURSE")
                // The checked state is set before the listener is attached, so this initial
                // assignment does not call onVibrateChanged and write the same value back.
                binding.switchVibrate.isChecked = UrlConfig.AppSettings.isDebugSwitchOn()
                binding.switchVibrate.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                    onVibrateChanged(
                        buttonView,
                        isChecked
                    )
                }
                binding.settingButton.setOnClickListener {
                    openFeedback(view, it)
                }
                // A token stored under CUSTOM_TOKEN by saveCustomToken takes precedence; otherwise
                // the current user's token is the default, and a null or empty result is shown as
                // "无".
                var token = MMKV.defaultMMKV().decodeString(
                    "CUSTOM_TOKEN",
                    App.instance.getUserInfo().token
                )
                if (TextUtils.isEmpty(token)) {
                    token = "无"
                }
                HtmlTextUtil.setHtmlText(
                    binding.tvCurToken,
                    "<font color='#303030'>用户Token(长按复制，点击切换)</font><br/>$token"
                )
                binding.tvCurToken.setOnClickListener {
                    dismissAndOpenToken(baseDialog, view, it)
                }
                // A null push token is shown as an empty second line instead of the text "null".
                HtmlTextUtil.setHtmlText(
                    binding.tvCurPushToken,
                    "<font color='#303030'>推送Token(长按复制)</font><br/>" + (App.instance
                        .getPushToken() ?: "")
                )
                // Shows the first entry of Build.SUPPORTED_ABIS; the suffix depends only on
                // whether it contains "arm64", e.g. "arm64-v8a" becomes "arm64-v8a(64位)", and any
                // other string gets "(32位)".
                val abi = if (!Build.SUPPORTED_ABIS[0].isNullOrEmpty()) Build.SUPPORTED_ABIS[0] else ""
                HtmlTextUtil.setHtmlText(
                    binding.tvCurAbi,
                    "<font color='#303030'>CPU架构</font><br/>" + abi + if (abi.contains(
                            "arm64"
                        )
                    ) "(64位)" else "(32位)"
                )
                // The build time is a fixed epoch-millisecond constant, formatted in the device's
                // default time zone and locale, then followed by the version name from CommonUtils
                // and a fixed build suffix.
                HtmlTextUtil.setHtmlText(
                    binding.tvBuildDate,
                    "<font color='#303030'>打包时间(点击查看更新日志)</font><br/>" + SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()
                    ).format(
                        1750925750049L
                    ) + "<br>(v" + CommonUtils.getVersionName() + "-build10303-01-24)"
                )
                binding.tvBuildDate.setOnClickListener {
                    showChangelog(view, this, it)
                }
                // Tapping this text clears all local data and restarts the app through
                // clearLocalData.
                binding.messageText.setOnClickListener {
                    clearLocalData(view, this, baseDialog, it)
                }
                binding.headerBar.openUrlButton.setOnClickListener {
                    openUrlFromInput(binding, view, it)
                }
                binding.headerBar.swallowArea.setOnClickListener {
                    swallowClick(it)
                }
                // The detail, feature and course panels each replace agreementLayout while they
                // are open; each matching hide button makes agreementLayout visible again and sets
                // its panel to GONE.
                binding.logText.setOnClickListener {
                    showDetailPanel(binding, it)
                }
                binding.headerBar.featureButton.setOnClickListener {
                    hideDetailPanel(binding, it)
                }
                binding.statusText.setOnClickListener {
                    showFeaturePanel(binding, it)
                }
                binding.versionText.setOnClickListener {
                    showCoursePanel(binding, it)
                }
                binding.buttonsBar.hideCourseButton.setOnClickListener {
                    hideCoursePanel(binding, it)
                }
                binding.buttonsBar.swallowButton.setOnClickListener {
                    swallowTap(it)
                }
                binding.titleBar.hideFeatureButton.setOnClickListener {
                    hideFeaturePanel(binding, it)
                }
                // Each press shows the next of four dialog styles, using the texts typed into the
                // title bar inputs.
                binding.titleBar.demoButton.setOnClickListener {
                    cycleDialogDemo(
                        binding,
                        this,
                        view,
                        it
                    )
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        companion object {
            /**
             * Shows a fixed help text about test-only features; the button simply dismisses it.
             */
            private fun showFeatureHelp(view: DebugBallView, it: View) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    AlertDialog.Builder(view.context)
                        .setTitle("测试功能说明")
                        .setMessage("1、我的页面学号处点击可以来回切换显示学号/手机号\n")
                        .setPositiveButton("我知道了")
                        { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }
                        .show()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Shows a built-in change log, and offers a second button that starts the test-package
             * update flow.
             */
            private fun showChangelog(view: DebugBallView, page: DebugDialogCallback, it: View) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    // Entries are HTML separated by <br>, so Html.fromHtml turns them into line
                    // breaks.
                    val message = "feat: 升级版本号到1.3.3<br>_____by__zhangsan<br><br>feat: 更新版本号1.3.2<br>_____by__zhangsan<br><br>feat: 更新友盟sdk<br>_____by__zhangsan<br><br>fix: 增加微信登录上报信息<br>_____by__zhangsan<br><br>feat: 更新阿里日志上报accesstoken<br>_____by__zhangsan<br><br> generator：v1.3.1-build01-1030101-release <br>_____by__zhangsan<br><br>feat: 升级七鱼客服sdk<br>_____by__zhangsan<br><br>fix: 升级版本号到1.3.1<br>_____by__zhangsan<br><br>fix: 修复首页欢迎图不对的问题<br>_____by__zhangsan<br><br>fix: 解决更新开课时间后没刷新的问题<br>_____by__zhangsan<br><br>fix: 更改文案<br>_____by__zhangsan<br><br>fix: 修改协议bug<br>_____by__zhangsan<br><br>fix: 调整协议相关布局<br>_____by__zhangsan<br><br>feat: 增加协议解决选项<br>_____by__zhangsan<br><br>feat: 升级版本号<br>_____by__zhangsan<br><br>fix: 更换游学营icon<br>_____by__zhangsan<br><br> generator：v1.2.10-build02-1021002 <br>_____by__zhangsan<br><br> generator：v1.2.10-build01-1021001 <br>_____by__zhangsan<br><br>fix: 调整相册权限文案<br>_____by__zhangsan<br><br>fix: 更新相机文案<br>_____by__zhangsan<br><br>"
                    // The order of replacements matters: ASCII colons become full-width first,
                    // then "： " is collapsed, so "feat: x" becomes "feat：x" and then "新增：x"; the
                    // type prefixes and a few author tags are swapped for display words.
                    AlertDialog.Builder(view.context)
                        .setTitle("更新日志")
                        .setMessage(
                            Html.fromHtml(
                                message.replace(":", "：").replace("： ", "：")
                                    .replace("feat", "新增").replace("fix", "修复")
                                    .replace("style", "样式").replace("refactor", "重构")
                                    .replace("lisi", "李四").replace("wangwu", "王五")
                            )
                        ).setPositiveButton("我知道了")
                        { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }
                        .setNegativeButton("更新测试包")
                        { dialog: DialogInterface?, which: Int ->
                            startTestUpdate(
                                view,
                                page,
                                dialog,
                                which
                            )
                        }
                        .show()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Hands the Activity and two boolean flags to UpdateUtils.checkNewFirApk, then
             * dismisses the change-log dialog at once without waiting for the check.
             */
            private fun startTestUpdate(
                view: DebugBallView,
                page: DebugDialogCallback,
                dialog: DialogInterface?,
                which: Int,
            ) {
                try {
                    UpdateUtils.checkNewFirApk(
                        view.context as Activity,
                        false,
                        true
                    ) {
                        // This trailing lambda only shows a toast saying the link is a production
                        // package; when it runs is decided inside UpdateUtils.
                        with(ToastUtil) { page.showShortToast("链接是线上包，无法更新") }
                    }
                    dialog?.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Clears app data, tells the user, closes the panel, then after 1500 ms launches
             * SplashActivity and kills the current process, so the app starts again from a clean
             * state.
             */
            private fun clearLocalData(
                view: DebugBallView,
                page: DebugDialogCallback,
                baseDialog: Dialog,
                it: View,
            ) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    // The callback passed to DataCleanManager also wipes every key in the default
                    // MMKV instance, including the environment, token and channel overrides used
                    // in this file.
                    DataCleanManager.clearData(view.context) {
                        MMKV.defaultMMKV().clearAll()
                    }
                    with(ToastUtil) { page.showShortToast("本地数据已清除，app即将重启...") }
                    baseDialog.dismiss()
                    // The activity start must come before killProcess; the 1500 ms delay gives the
                    // toast time to show.
                    ScopeUtils.doInIOThread(1500) {
                        val context: Context = view.context
                        val intent = Intent(view.context, SplashActivity::class.java)
                        // FLAG_ACTIVITY_NEW_TASK lets the splash screen start in a new task, so it
                        // is not tied to the activity stack that disappears with the killed
                        // process.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        Process.killProcess(Process.myPid())
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Passes the raw text of the URL field to startWebView unchanged; nothing here checks
             * it, and an empty field is passed on as an empty string.
             */
            private fun openUrlFromInput(
                binding: DialogDebugBallBinding,
                view: DebugBallView,
                it: View,
            ) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    val url =
                        binding.headerBar.urlInput.text.toString()
                    with(NavKt) { (view.context as Activity).startWebView(url) }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Only records the tap and feeds it to FastClickGuard; the guard's result is ignored,
             * so a tap on this area has no other effect.
             */
            private fun swallowClick(it: View) {
                try {
                    ClickTracker.trackClick(it)
                    FastClickGuard.isFastClick(it)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Swaps the agreement area for the detail panel; hideDetailPanel reverses exactly
             * these two visibility changes.
             */
            private fun showDetailPanel(binding: DialogDebugBallBinding, it: View) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    binding.agreementLayout.visibility = View.GONE
                    binding.headerBar.detailPanel.visibility = View.VISIBLE
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            private fun hideDetailPanel(binding: DialogDebugBallBinding, it: View) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    binding.agreementLayout.visibility = View.VISIBLE
                    binding.headerBar.detailPanel.visibility = View.GONE
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Same swap for the feature panel in the title bar; hideFeaturePanel restores it.
             */
            private fun showFeaturePanel(binding: DialogDebugBallBinding, it: View) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    binding.agreementLayout.visibility = View.GONE
                    binding.titleBar.featurePanel.visibility = View.VISIBLE
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Same swap for the course panel in the buttons bar; hideCoursePanel restores it.
             */
            private fun showCoursePanel(binding: DialogDebugBallBinding, it: View) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    binding.agreementLayout.visibility = View.GONE
                    binding.buttonsBar.coursePanel.visibility = View.VISIBLE
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * The panel is dismissed before the environment chooser opens, so the two dialogs
             * never stack.
             */
            private fun dismissAndOpenEnv(
                baseDialog: Dialog,
                view: DebugBallView,
                it: View,
            ) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    baseDialog.dismiss()
                    view.showEnvDialog()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            private fun hideCoursePanel(binding: DialogDebugBallBinding, it: View) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    binding.agreementLayout.visibility = View.VISIBLE
                    binding.buttonsBar.coursePanel.visibility = View.GONE
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Same as swallowClick, for the swallow button in the buttons bar: the tap is recorded
             * and nothing else happens.
             */
            private fun swallowTap(it: View) {
                try {
                    ClickTracker.trackClick(it)
                    FastClickGuard.isFastClick(it)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            private fun hideFeaturePanel(binding: DialogDebugBallBinding, it: View) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    binding.agreementLayout.visibility = View.VISIBLE
                    binding.titleBar.featurePanel.visibility = View.GONE
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * The parameter named context is the panel callback, and only its counter is used; all
             * three input texts are read on every press, even by the styles that do not show them.
             */
            private fun cycleDialogDemo(
                binding: DialogDebugBallBinding,
                context: DebugDialogCallback,
                view: DebugBallView,
                it: View,
            ) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    val title =
                        binding.titleBar.titleInput.text.toString()
                    val messageTitle =
                        binding.titleBar.extraInput.text.toString()
                    val message =
                        binding.titleBar.messageInput.text.toString()
                    // The style comes from the counter modulo 4: 0 is a message dialog with title,
                    // message and extra title, 1 is a guide dialog with a "这就去" button, 2 is a
                    // confirm dialog with two buttons, and 3 is a confirm dialog with an empty
                    // cancel text; e.g. the fifth press has counter 4, 4 % 4 = 0, so the message
                    // dialog shows again.
                    if (context.standardDialogNum % 4 == 0) {
                        DialogUtil.showMessageDialog(
                            view.context as Activity,
                            title,
                            message,
                            messageTitle
                        ) {}
                    } else if (context.standardDialogNum % 4 == 1) {
                        DialogUtil.showGuideDialog(
                            view.context as Activity,
                            title,
                            message,
                            "这就去"
                        ) {}
                    } else if (context.standardDialogNum % 4 == 2) {
                        DialogUtil.showConfirmDialog(view.context as Activity, message, "确定", "取消") {}
                    } else if (context.standardDialogNum % 4 == 3) {
                        DialogUtil.showConfirmDialog(view.context as Activity, message, "确定", "") {}
                    }
                    // The counter is increased only after a dialog call returns; if that call
                    // throws, the catch skips the increase and the same style is tried again next
                    // time.
                    context.standardDialogNum++
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Closes the panel and asks for a new channel; binding still refers to the closed
             * panel's views, which saveChannel updates.
             */
            private fun showChannelInput(
                baseDialog: Dialog,
                view: DebugBallView,
                binding: DialogDebugBallBinding,
                it: View,
            ) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    baseDialog.dismiss()
                    val inputChannel = EditText(view.context)
                    inputChannel.inputType = InputType.TYPE_CLASS_NUMBER
                    // DigitsKeyListener limits typed characters to digits and the underscore,
                    // matching the "44_8" format shown in the title.
                    inputChannel.keyListener = DigitsKeyListener.getInstance("0123456789_")
                    // The dialog cannot be cancelled, so only the confirm button closes it, and
                    // saveChannel runs each time.
                    AlertDialog.Builder(view.context)
                        .setTitle("设置渠道：\n(数字下划线组成，例44_8)")
                        .setView(inputChannel)
                        .setCancelable(false)
                        .setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                            saveChannel(inputChannel, binding, dialog, which)
                        }
                        .show()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            private fun saveChannel(
                inputChannel: EditText,
                binding: DialogDebugBallBinding,
                dialog: DialogInterface?,
                which: Int,
            ) {
                try {
                    dialog?.dismiss()
                    // Trimming removes spaces and control characters at both ends, e.g. " 44_8 "
                    // becomes "44_8"; blank input stores nothing and keeps the previous channel.
                    val channel = inputChannel.text.toString().trim { it <= ' ' }
                    if (channel.isNotEmpty()) {
                        MMKV.defaultMMKV().encode("CUSTOM_CHANNEL", channel)
                        HtmlTextUtil.setHtmlText(
                            binding.tvChannel,
                            "<font color='#303030'>渠道(点击切换)</font><br/>$channel"
                        )
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Writes the switch state straight to UrlConfig.AppSettings; the label text is not
             * involved.
             */
            private fun onVibrateChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                try {
                    UrlConfig.AppSettings.setDebugSwitchOn(isChecked)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Opens whatever screen DebugLauncher.launch starts for this context.
             */
            private fun openFeedback(view: DebugBallView, it: View) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    DebugLauncher.launch(view.context)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Closes the panel before the token editor opens, mirroring dismissAndOpenEnv.
             */
            private fun dismissAndOpenToken(
                baseDialog: Dialog,
                view: DebugBallView,
                it: View,
            ) {
                try {
                    ClickTracker.trackClick(it)
                    if (FastClickGuard.isFastClick(it)) return
                    baseDialog.dismiss()
                    view.showTokenDialog()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }

    /**
     * 显示token对话框
     */
    private fun showTokenDialog() {
        try {
            // Plain-text input; the dialog stays cancelable, so back or an outside tap closes it
            // without saving anything.
            val inputToken = EditText(context)
            inputToken.inputType = InputType.TYPE_CLASS_TEXT
            AlertDialog.Builder(context)
                .setTitle("手动设置token")
                .setView(inputToken)
                .setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                    saveCustomToken(inputToken, dialog, which)
                }.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 显示环境对话框
     */
    private fun showEnvDialog() {
        try {
            // The display labels are in index order 0..3, matching the values switchServer stores;
            // the leading newline on the first label is kept in the toast that switchServer shows.
            val addrTrArr = arrayOf("\n生产环境", "测试环境", "预发环境", "dev")
            val addrDes = arrayOfNulls<String>(addrTrArr.size)
            for (i in addrTrArr.indices) {
                // Each item starts with its label; the currently stored index gets the "(当前环境)"
                // marker, using the same default of 1 as the panel.
                addrDes[i] = addrTrArr[i] + if (MMKV.defaultMMKV()
                        .decodeInt("SERVER_ARRAY_INDEX", 1) == i
                ) "(当前环境)\n" else "\n"
                // Column 0 of each serverTable row is skipped and every later column is added on
                // its own line, e.g. a row [x, a, b] adds "a\n" and "b\n"; serverTable() needs at
                // least four rows, and if it has fewer, the index error is logged and no dialog
                // shows.
                var j = 1
                while (j < Constants.Server.serverTable()[i].size) {
                    addrDes[i] += Constants.Server.serverTable()[i][j] + "\n"
                    j++
                }
            }
            // Choosing an item passes its index to switchServer as which.
            val dialog = android.app.AlertDialog.Builder(context)
                .setItems(addrDes) { dialog: DialogInterface?, which: Int ->
                    switchServer(
                        this,
                        addrTrArr,
                        dialog,
                        which
                    )
                }
                .create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.setTitle("切换环境")
            val window = dialog.window
            // The window's gravity is changed to CENTER and the attributes are written back before
            // show().
            val layoutParams = window!!.attributes
            layoutParams.gravity = Gravity.CENTER
            dialog.window!!.attributes = layoutParams
            dialog.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 绑定开关
     */
    private fun bindSwitch(st: SwitchCompat, token: String) {
        // The saved value is applied before the listener is attached, so the initial state is not
        // written back; after that, each toggle stores the new state under the same key through
        // savePreference.
        try {
            st.isChecked = MMKV.defaultMMKV().decodeBool(token, false)
            st.setOnCheckedChangeListener { buttonView, isChecked ->
                savePreference(
                    token,
                    buttonView,
                    isChecked
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        /**
         * Only non-blank input is trimmed and stored under CUSTOM_TOKEN; blank input keeps the
         * previous override, so this dialog cannot remove one.
         */
        private fun saveCustomToken(inputToken: EditText, dialog: DialogInterface?, which: Int) {
            try {
                if (!TextUtils.isEmpty(inputToken.text.toString().trim { it <= ' ' })) {
                    MMKV.defaultMMKV()
                        .encode(
                            "CUSTOM_TOKEN",
                            inputToken.text.toString().trim { it <= ' ' })
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * The order is to store the new index, refresh AutoRequest so later requests use the
         * selected environment, show a toast, then log the user out, because the session belongs
         * to the old environment.
         */
        private fun switchServer(
            view: DebugBallView,
            addrTrArr: Array<String>,
            dialog: DialogInterface?,
            which: Int,
        ) {
            try {
                MMKV.defaultMMKV().encode("SERVER_ARRAY_INDEX", which)
                // 刷新网络请求的环境配置
                AutoRequest.refreshServer()
                Toast.makeText(view.context, "已切换至" + addrTrArr[which] + "，请重新登录", Toast.LENGTH_SHORT)
                    .show()
                LoginUtils.logout()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * Generic boolean writer for bindSwitch; the MMKV key is the switch's preference name, and
         * buttonView is unused.
         */
        private fun savePreference(spToken: String, buttonView: CompoundButton?, isChecked: Boolean) {
            try {
                MMKV.defaultMMKV().encode(spToken, isChecked)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
