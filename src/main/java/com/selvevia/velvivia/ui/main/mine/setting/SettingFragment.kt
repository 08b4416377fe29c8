/*
 * Builds the settings screen: initData wires each settings row to a handler in the private
 * companion object, puts the current version on one row and shows the logout button only for a
 * logged-in user. An update check runs quietly on open, and tapping the version row runs it again
 * through UpdateUtils. Each companion handler takes the fragment as a parameter, records the
 * click, drops it when FastClickGuard flags it, then navigates or acts. LogoutDialog is the view
 * callback for the logout dialog and binds its confirm and cancel buttons the same way. Every step
 * is wrapped so exceptions go to ErrorLogger instead of propagating.
 */
package com.selvevia.velvivia.ui.main.mine.setting

import android.app.Dialog
import android.view.View
import androidx.core.os.bundleOf
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.velvivia.base.BaseFragment
import com.selvevia.velvivia.data.Update
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.business.LoginUtils
import com.selvevia.velvivia.utils.business.UpdateUtils
import com.selvevia.velvivia.utils.expandfun.NavKt.startFromFragment
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebViewFromFragment
import com.selvevia.velvivia.utils.expandfun.ToastUtil.showOnceToastExt
import com.tencent.mmkv.MMKV
import app.databinding.LogoutDialogBinding
import app.databinding.SettingFragmentBinding
import density.DensityUtil
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 设置页
 *
 * 点击事件收口到伴生对象中，统一处理快速点击防护。
 */
class SettingFragment : BaseFragment<SettingFragmentBinding>(R.layout.fragment_setting) {
    // 检查更新，并初始化设置项点击事件、版本号与退出按钮
    override fun initData() {
        try {
            // Runs the quiet check first, so its hint may later replace the version text set a few
            // lines below.
            checkUpdate(false)
            val fragment = this@SettingFragment
            binding.accountItem.root.setOnClickListener { onAboutUsClick(fragment, it) }
            binding.feedbackItem.root.setOnClickListener { onFeedbackClick(fragment, it) }
            binding.aboutItem.root.setOnClickListener { onPersonInfoClick(fragment, it) }
            binding.privacyItem.root.setOnClickListener { onThirdSdkClick(fragment, it) }
            // The version text is the default hint; showUpdateHint only replaces it when it has a
            // non-empty hint.
            binding.cacheItem.setHint("当前版本V${CommonUtils.getVersionName()}")
            binding.cacheItem.root.setOnClickListener { onUpdateClick(fragment, it) }
            binding.updateItem.root.setOnClickListener { onSecurityCenterClick(fragment, it) }
            // Login state is read once here, so the button's visibility is not refreshed by
            // anything in this class afterwards.
            binding.logoutButton.visibility = if (App.instance.isLogin()) View.VISIBLE else View.GONE
            binding.logoutButton.setOnClickListener { onLogoutClick(fragment, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun checkUpdate(updateNow: Boolean) {
        try {
            // True means the user tapped; the check goes through UpdateUtils with the activity,
            // and a one-time toast reports that the app is current.
            if (updateNow) {
                // With no attached activity the manual check does nothing.
                activity?.let {
                    UpdateUtils.checkUpdate(it, false) {
                        try {
                            showOnceToastExt("当前已是最新版本", false)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
                // Returning here keeps a manual tap from also sending the quiet request below.
                return
            }
            AutoRequest.checkAppUpdate {
                try {
                    // The stored ANDROID_ID from MMKV is sent as the deviceId; a missing value is
                    // replaced with an empty string.
                    put("deviceId", MMKV.defaultMMKV().decodeString("ANDROID_ID") ?: "")
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }.request(
                { update ->
                    try {
                        showUpdateHint(update)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                {
                    try {
                        // On failure a newly built Update is passed, so a test build still shows
                        // its test-package hint.
                        showUpdateHint(Update())
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                false
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun showUpdateHint(update: Update) {
        try {
            // Order decides the hint: a test build wins even when packageUrl is set; otherwise a
            // non-empty packageUrl gives the update hint. For example, a release build with a null
            // packageUrl gets an empty hint and keeps the version text.
            val hint = when {
                UrlConfig.AppSettings.isTestBuild() -> "有新的测试包，点击更新"
                !update.packageUrl.isNullOrEmpty() -> "可更新最新版"
                else -> ""
            }

            if (!hint.isNullOrEmpty()) {
                binding.cacheItem.setHint(hint)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Used as the view callback when onLogoutClick builds the BaseDialog; it receives the inflated
     * binding and the dialog.
     */
    class LogoutDialog : BaseDialog.ViewCreatedCallback<LogoutDialogBinding> {
        override fun onViewCreated(t: LogoutDialogBinding, dialog: Dialog) {
            try {
                bindViews(t, dialog)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        fun bindViews(dialogBinding: LogoutDialogBinding, dialog: Dialog) {
            try {
                dialogBinding.confirmButton.setOnClickListener { onConfirmLogout(dialog, it) }
                dialogBinding.cancelButton.setOnClickListener { onCancelClick(dialog, it) }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private companion object {
            /**
             * Logout is requested before dismissing, so if requestLogout throws, the dialog stays
             * open and the error is logged.
             */
            fun onConfirmLogout(dialog: Dialog, view: View) {
                try {
                    ClickTracker.track(view)
                    if (FastClickGuard.isFastClick(view)) return
                    LoginUtils.requestLogout()
                    dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Only closes the dialog; login state is left unchanged.
             */
            fun onCancelClick(dialog: Dialog, view: View) {
                try {
                    ClickTracker.track(view)
                    if (FastClickGuard.isFastClick(view)) return
                    dialog.dismiss()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }

    private companion object {
        fun onAboutUsClick(fragment: SettingFragment, view: View) {
            try {
                // Tracking comes before the fast-click check, so clicks are recorded even when
                // they are then ignored.
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                fragment.startWebViewFromFragment(UrlConfig.getUrls().aboutUs)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        fun onFeedbackClick(fragment: SettingFragment, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                // Opens SettingHandler by its canonical class name, with EXTRA_TYPE set to 0.
                fragment.startFromFragment(SettingHandler::class.java.canonicalName, bundleOf("EXTRA_TYPE" to 0))
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        fun onPersonInfoClick(fragment: SettingFragment, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                fragment.startWebViewFromFragment(UrlConfig.getUrls().personInfo)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        fun onThirdSdkClick(fragment: SettingFragment, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                fragment.startWebViewFromFragment(UrlConfig.getUrls().thirdSdkInfo)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        fun onUpdateClick(fragment: SettingFragment, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                // Passes true so checkUpdate takes the UpdateUtils path with the toast rather than
                // the quiet request.
                fragment.checkUpdate(true)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        fun onSecurityCenterClick(fragment: SettingFragment, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                // requireLoginFragment is a LoginUtils extension brought into scope by with; the
                // page opens only inside its callback, which has its own try so a failure there is
                // still logged.
                with(LoginUtils) { fragment.requireLoginFragment {
                    try {
                        fragment.startWebViewFromFragment(UrlConfig.getUrls().securityCenter)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                } }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        fun onLogoutClick(fragment: SettingFragment, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                // Builds the dialog on the fragment's activity with the logout layout, 330 dp
                // converted to pixels as its width, and window animations set to 0, then shows it
                // through showDelayed.
                BaseDialog(
                    fragment.activity, R.layout.dialog_logout,
                    LogoutDialog()
                ).setWidth(DensityUtil.dp2px(330f))
                    .setWindowAnimations(0)
                    .showDelayed()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
