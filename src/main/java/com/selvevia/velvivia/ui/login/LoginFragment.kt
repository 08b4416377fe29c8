package com.selvevia.velvivia.ui.login

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import com.renrira.autohttp.AutoRequest
import com.norretor.track.core.EventTracker
import com.velvivia.base.BaseFragment
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.UrlConfig.AppSettings
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.TextLinkUtil
import com.selvevia.velvivia.utils.business.LoginUtils
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import app.databinding.FragmentLoginBinding
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import java.util.concurrent.ConcurrentHashMap
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 登录选择页。
 * 主要做了哪件事：
 * - 功能：
 *   1) 提供“微信登录”和“手机号登录”入口，以及直接进入主页的入口；
 *   2) 登录前校验协议勾选状态；
 *   3) 未同意隐私政策或隐私政策有更新时弹出隐私协议对话框。
 */
class LoginFragment : BaseFragment<FragmentLoginBinding>(R.layout.fragment_login){

    /**
     * 微信登录入口。
     * 主要做了哪件事：
     * - 校验协议勾选，未勾选时提示并抖动；
     * - 获取微信信息，附加当前 token 后调用授权接口。
     * 参数：view — 被点击控件。
     * 返回值：无。
     */
    private fun onWechatLoginClick(view: View){

        try {
            ClickTracker.track(view)
            // The click is tracked before the debounce check, so a rapid repeat tap is still
            // recorded but has no effect.
            if(FastClickGuard.isFastClick(view)){
                return
            }
            // 需要先同意协议
            if (!binding.agreeCheckBox.isChecked) {
                shakeAgreementHint()
                return
            }


            EventTracker.reportCustomEvent("login_wechat","startGetWxInfo", mapOf())
            Log.i("LoginFragment","startGetWxInfo:")
            LoginUtils.getWechatInfo(activity = activity,
                listener = {
                    wxinfoMap ->
                    try {
                        // The login token is added to the WeChat info map here, so the
                        // authorization call receives both; it is stripped from the copies written
                        // to the log and to the event tracker below.
                        wxinfoMap["token"] = App.instance.getUserInfo().token
                        // token 不写入日志和埋点
                        Log.i("LoginFragment","wxinfoMap:"+(wxinfoMap - "token"))
                        EventTracker.reportCustomEvent("login_wechat","getWxInfoResult", mapOf("wxInfo" to (wxinfoMap - "token").toString()))

                        authorizeApp(wxinfoMap)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 手机号登录入口。
     * 主要做了哪件事：
     * - 校验隐私协议同意，未同意时给出抖动提示；
     * - 已同意时导航到 MobileLoginFragment。
     * 参数：view — 被点击控件。
     * 返回值：无。
     * 无关但值得了解的点：未同意时 setOnClickListener 仍然触发，需要在内部手动拦截。
     */
    private fun onMobileLoginClick(view: View){

        try {
            ClickTracker.track(view)
            if(FastClickGuard.isFastClick(view)){
                return
            }
            // 需要先同意协议
            if (!binding.agreeCheckBox.isChecked) {
                shakeAgreementHint()
                return
            }

            with(NavKt) {
                startFromFragment(MobileLoginFragment::class.java.canonicalName)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 初始化登录页：
     * 主要做了哪件事：
     * - 绑定进入主页/微信登录/手机号登录等点击，设置协议链接文字；
     * - 未同意隐私政策或隐私政策有更新时显示隐私协议对话框；
     * 参数：无。
     * 返回值：无。
     * 关键逻辑：
     * - 同意回调里若隐私政策有更新，只清除更新标记；
     * - 否则记录同意状态并初始化需要同意隐私后才能初始化的 sdk；
     */
    override fun initData() {
        try {
            // Each time the page opens, the login-checked flag is reset to false.
            AppSettings.setLoginChecked(false)

            //游客登录
            binding.contentFrame.setOnClickListener { view ->
                onSkipClick(view)
            }

            binding.sendCodeButton.setOnClickListener { view ->
                onWechatLoginClick(view)
            }

            binding.loginButton.setOnClickListener { view ->
                onMobileLoginClick(view)
            }
            setAgreementText()
            // The dialog appears in two cases: privacy consent has never been recorded under
            // DEFAULT_PRIVACY_AGREED, or PRIVACY_SHOW marks an updated policy. The agree callback
            // tells these cases apart by reading PRIVACY_SHOW again.
            if(!MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED") || MMKV.defaultMMKV().decodeBool("PRIVACY_SHOW")) {
                DialogUtil.showPrivacyDialog(activity, {
                    try {
                        // The first callback passed to the privacy dialog only calls loadData; no
                        // consent flag is written there.
                        loadData()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }, {
                    try {
                        // When the policy was updated, agreeing only clears PRIVACY_SHOW. The SDKs
                        // were already set up after the earlier consent, so initializing them
                        // again is skipped.
                        if(MMKV.defaultMMKV().decodeBool("PRIVACY_SHOW")){
                            //隐私协议有更新：清除更新标记
                            MMKV.defaultMMKV().putBoolean("PRIVACY_SHOW", false)
                        }else{
                            //1.修改同意隐私政策状态
                            MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                            // The policy grant result is submitted before the push, network and
                            // statistics SDKs start, so none of them runs before consent is on
                            // record. AppSettings.setPrivacyAgreed below stores the
                            // DEFAULT_PRIVACY_AGREED key checked when the page opens.
                            UMConfigure.submitPolicyGrantResult(activity?.applicationContext, true);
                            //2.初始化需要同意隐私后才能初始化的sdk
                            App.instance.initPush()
                            App.instance.initNetwork()
                            App.instance.initStatistics()

                            AppSettings.setPrivacyAgreed(true)

                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                })
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    //不登录，直接进入主页
    private fun onSkipClick(view:View){
        try {
            ClickTracker.track(view)
            if(FastClickGuard.isFastClick(view)){
                return
            }
            navigateToMain()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 返回键事件：
     * 主要做了哪件事：
     * - 跳转到主页（MainActivity）或关闭当前页；
     * - 调用 super.onBackPressed() 继续父类逻辑；
     * 参数：无。
     * 返回值：Boolean - 父类的返回结果。
     */
    override fun onBackPressed(): Boolean {
        // The page finishes itself inside navigateToMain, and only then is the superclass result
        // returned.
        navigateToMain()
        return super.onBackPressed()
    }

    /**
     * 用微信信息调用授权接口：
     * 主要做了哪件事：
     * - status == -1 提示账号异常；
     * - status == 1 跳转 MobileLoginFragment，并携带 unionId；
     * - status == 0 直接完成登录；
     * 参数：wxLoginMap — 微信信息及 token。
     * 返回值：无。
     */
    private fun authorizeApp(wxLoginMap:ConcurrentHashMap<String,Any>)
    {
        try {
            Log.i("LoginFragment","appAuthorization start")
            AutoRequest.Api.appAuthorization(wxLoginMap)
                .onSuccess { data ->
                    try {
                        Log.i("LoginFragment","wechatLogin response  data: "+data)
                        EventTracker.reportCustomEvent("login_wechat","wechatLogin_request", mapOf("data" to data.toString()))
                        // The status check order matters. A status of -1 stops the flow with a
                        // toast. A status of 1 sends the unionId on to phone login as WX_ID,
                        // presumably for binding. A status of 0 finishes the login. Any other
                        // status does nothing.
                        if (data.status == -1) {//判断账户异常
                            with(ToastUtil) { this@LoginFragment.showShortToast("账号异常") }
                            return@onSuccess
                        }
                        if (data.status == 1){
                            with(NavKt) {
                                startFragmentWithPairs(
                                    MobileLoginFragment::class.java.canonicalName,
                                    "WX_ID" to wxLoginMap.get("unionId")
                                )
                            }
                        }else if (data.status == 0) {
                            LoginUtils.handleLoginSuccess(activity, data)
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun setAgreementText() {
        try {
            // The text is cleared first so that calling this again rebuilds the agreement line
            // instead of appending a duplicate.
            binding.titleText.text = ""
            binding.titleText.append("我已同意")

            // 用户协议
            TextLinkUtil.appendClickableText(
                textView = binding.titleText,
                text = "《用户服务协议》",
                color = 0xffef6546.toInt()
            ) {
                try {
                    with(NavKt) {
                        startWebViewFromFragment(UrlConfig.getUrls().userAgreement)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            binding.titleText.append("和")
            // 隐私政策
            TextLinkUtil.appendClickableText(
                textView = binding.titleText,
                text = "《用户隐私政策》",
                color = 0xffef6546.toInt()
            ) {
                try {
                    with(NavKt) {
                        startWebViewFromFragment(UrlConfig.getUrls().privacyProtocol)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }


    /**
     * 跳转主页：
     * 主要做了哪件事：
     * - MainActivity 不存在时启动它（带上当前 Intent 的 data），播放切换动画并关闭当前页；
     * - MainActivity 已存在时直接关闭当前页；
     * 参数：无。
     * 返回值：无。
     */
    private fun navigateToMain() {
        try {
            val mainActivity = App.instance.findActivity(MainActivity::class.java)
            // MainActivity is started only when it is not already running. This way back or skip
            // returns to the existing instance instead of stacking a second one.
            if (mainActivity == null) {
                val intent = Intent(context, MainActivity::class.java)
                val currentActivity = activity
                if (currentActivity != null) {
                    // The launch Intent's data URI is passed on to MainActivity so a deep link
                    // that opened this page is still handled.
                    val data = currentActivity.intent.data
                    if (data != null) {
                        intent.data = data
                    }
                    currentActivity.startActivity(intent)
                    // overridePendingTransition must come right after startActivity and before
                    // finish to apply to this transition.
                    currentActivity.overridePendingTransition(R.anim.scale_in, R.anim.scale_out)
                    currentActivity.finish()
                }
            } else {
                activity?.finish()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 点击登录前的未勾选提示：
     * 主要做了哪件事：
     * - 弹出 toast“请先阅读并同意协议”；
     * - 让协议区域左右抖动。
     * 参数：无。
     * 返回值：无。
     */
    private fun shakeAgreementHint() {
        try {
            with(ToastUtil) { this@LoginFragment.showShortToast("请先阅读并同意协议") }
            // The shake moves the view between 0 and -25 px horizontally. CycleInterpolator(2f)
            // repeats this twice over 500 ms and then returns to the start position.
            val shake: Animation = TranslateAnimation(0F, -25f, 0f, 0f).apply {
                interpolator = CycleInterpolator(2f)
                duration = 500L
            }
            binding.formLayout.startAnimation(shake)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
