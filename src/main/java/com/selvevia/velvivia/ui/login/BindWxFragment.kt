/*
 * Lets the user bind a WeChat account or skip straight to the main screen. Bind fetches WeChat
 * info through LoginUtils, adds the locally stored mobile number and sends it with
 * AutoRequest.bindWechat; on success it passes the response to LoginUtils.handleLoginSuccess and
 * shows a toast. Both clicks are tracked first and dropped when FastClickGuard flags a repeat, and
 * exceptions are logged, not thrown.
 */
package com.selvevia.velvivia.ui.login

import android.view.View
import com.renrira.autohttp.AutoRequest
import com.velvivia.base.BaseFragment
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.utils.business.LoginUtils
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import app.databinding.BindWxFragmentBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class BindWxFragment : BaseFragment<BindWxFragmentBinding>(R.layout.fragment_bind_wx) {

    override fun initListener() {
        try {
            binding.wxNameText.setOnClickListener { v -> onSkipClick(v) }
            binding.wxBindButton.setOnClickListener { v -> onBindWxClick(v) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }



    /**
     * Opens MainActivity on the HOME tab. With an attached activity it forwards that activity's
     * data URI, plays the scale transition and finishes this screen. When detached it starts from
     * the application context, which needs FLAG_ACTIVITY_NEW_TASK, and forwards no URI. Returns
     * false in both cases.
     */
    override fun jumpToMain():Boolean {
        val currentActivity = activity
        if (currentActivity != null) {
            val intent = android.content.Intent(currentActivity, com.selvevia.velvivia.ui.main.MainActivity::class.java)
            // 保留原有的 URI
            intent.data = currentActivity.intent.data
            intent.putExtra("TAB_ENUM", com.selvevia.velvivia.ui.main.MainActivity.TabEnum.HOME)
            currentActivity.startActivity(intent)
            currentActivity.overridePendingTransition(com.selvevia.velvivia.R.anim.scale_in,com.selvevia.velvivia.R.anim.scale_out)
            currentActivity.finish()
        } else {
            // 如果 activity 为空，尝试使用 App.instance
            val context = com.selvevia.velvivia.App.instance
            val intent = android.content.Intent(context, com.selvevia.velvivia.ui.main.MainActivity::class.java)
            intent.putExtra("TAB_ENUM", com.selvevia.velvivia.ui.main.MainActivity.TabEnum.HOME)
            intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            com.selvevia.velvivia.App.instance.startActivity(intent)
        }
        return false
    }

    private fun onSkipClick(v: View?) {
        try {
            ClickTracker.track(v)
            if (FastClickGuard.isFastClick(v)) return
            jumpToMain()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onBindWxClick(v: View?) {
        try {
            ClickTracker.track(v)
            if (FastClickGuard.isFastClick(v)) return
            
            LoginUtils.getWechatInfo(activity) { wechatInfoMap ->
                try {
                    val mobile = App.instance.getUserInfo().mobile
                    //传本地的手机号过去
                    wechatInfoMap.put("mobile", mobile ?: "")
                    AutoRequest.bindWechat(wechatInfoMap).onSuccess { data ->
                        try {
                            // activity is read when the response arrives, so it may be null if the
                            // fragment has detached by then.
                            LoginUtils.handleLoginSuccess(activity, data,false,true)
                            // with(ToastUtil) brings showShortToast, an extension declared inside
                            // ToastUtil, into scope with this fragment as its receiver.
                            with(ToastUtil) { this@BindWxFragment.showShortToast("微信绑定成功") }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


}
