package com.selvevia.velvivia.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import app.databinding.SplashBaseBinding
import com.norretor.base.BaseDialog
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.OperationPositionInfo
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.ui.web.H5OfflineResManager
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt.loadImage
import com.selvevia.velvivia.utils.expandfun.NavKt.startContainerActivity
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebView
import com.velvivia.base.BaseBindingActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import util.ErrorLogger
import java.util.concurrent.TimeUnit

/**
 * The launcher: asks for the privacy consent on a first run, loads the app config and the operation ad,
 * shows the ad with a skip countdown, then goes on to the main screen (logged in) or the login page.
 */
class SplashActivity : BaseBindingActivity<SplashBaseBinding>(R.layout.activity_splash) {

    var countDownTimer: CountDownTimer? = null
    private var ad: OperationPositionInfo? = null
    private var jumped = false

    override fun initView() {
        binding.tvSkip.visibility = View.GONE
        binding.tvSkip.setOnClickListener { jumpToNext() }
        binding.flAd.setOnClickListener { openAd() }
    }

    override fun initData() {
        when {
            !UrlConfig.AppSettings.isPrivacyAgreed() ->
                DialogUtil.showPrivacyDialog(this, StartupCallback(this), MainInitCallback(this))
            // A test build first lets the tester pick the server and channel.
            UrlConfig.AppSettings.isTestBuild() ->
                BaseDialog(this, R.layout.dialog_alpha_setting, ServerSettingDialogListener(StartupCallback(this)))
                    .setCancelable(false).showDelayed()
            else -> startup()
        }
    }

    /** Consent was just given (the SDKs were started by the dialog): the start-up goes on. */
    fun continueInit() {
        startup()
    }

    fun startup() {
        CommonUtils.getAppConfig(H5OfflineConfigCallback(this))
        AutoRequest.params {
            put("operationType", "1")
            put("showPosition", "splash")
        }.getOperationPosition({ ad = it }, { ad = null }, false, false)
        ObjectAnimator.ofFloat(binding.ivSplashText, View.ALPHA, 0f, 1f).apply {
            duration = 1000
            addListener(AnimationEndListener(this@SplashActivity))
            start()
        }
    }

    fun handleH5OfflineResConfig(urls: List<String>?) {
        H5OfflineResManager.updateOfflineH5Res(this, urls)
    }

    /** The slogan is shown: the ad, if there is one, with its countdown; else straight on. */
    fun handleAnimationEnd() {
        val picture = ad?.backgroundImg
        if (picture.isNullOrEmpty()) {
            jumpToNext()
            return
        }
        binding.flAd.visibility = View.VISIBLE
        binding.ivAd.loadImage(this, picture)
        Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
            .map(RemainingSecondsMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SkipCountdownSubscriber(this))
    }

    private fun openAd() {
        val link = ad?.linkUrl
        if (link.isNullOrEmpty()) return
        jumpToNext()
        startWebView(link)
    }

    fun jumpToNext() {
        if (jumped || isFinishing) return
        jumped = true
        try {
            countDownTimer?.cancel()
            if (App.instance.isLogin()) {
                startActivity(Intent(this, MainActivity::class.java).setData(intent.data))
            } else {
                startContainerActivity(LoginFragment::class.java.canonicalName, schemeData = intent.data)
            }
            finish()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
