/*
 * Runs a phone-number sign-in screen: the user requests an SMS code, then logs in with it, either
 * as a plain mobile login or, when a WeChat union id arrives in the arguments, as a
 * bind-and-login. initData reads the arguments before wiring any listener, because isMobileLogin
 * and wxUnionId decide which request login sends and which parameters it carries. submitButton
 * sends the code and starts a 60-second countdown kept in mCountDownTimer, which onDestroy
 * cancels. forgotPasswordText checks both fields and calls login, and the keyboard's done action
 * on the code field goes through that same click.
 */
package com.selvevia.velvivia.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.renrira.autohttp.AutoHttp
import com.renrira.autohttp.AutoRequest
import com.norretor.commonutil.LoadingUtils
import com.norretor.commonutil.ValidateUtils
import com.selvevia.velvivia.R
import com.velvivia.base.BaseFragment
import com.selvevia.velvivia.data.User
import com.selvevia.velvivia.utils.business.LoginUtils
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.tencent.mmkv.MMKV
import app.databinding.MobileLoginBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * Almost every callback body is wrapped in its own try/catch that passes the exception to
 * ErrorLogger, so a failure in one listener is logged and does not escape to the caller.
 */
class MobileLoginFragment : BaseFragment<MobileLoginBinding>(R.layout.fragment_mobile_login) {

    /**
     * Set only when the arguments carry a non-empty WX_ID; otherwise it stays null and login
     * leaves out the unionId parameter.
     */
    private var wxUnionId: String? = null

    /**
     * Holds the timer from the latest successful code send so that onDestroy can cancel it.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * True by default; it becomes false only in bind mode and then decides both the request type
     * in login and whether a deviceId is sent.
     */
    private var isMobileLogin = true

    override fun isTitleBarEnabled() = false

    override fun initData() {
        try {
            arguments?.let {
                // A missing or empty WX_ID keeps the default mobile-login mode; any non-empty
                // value switches the screen into bind mode.
                if (!it.getString(WX_ID).isNullOrEmpty()){
                    isMobileLogin = false
                    wxUnionId = it.getString(WX_ID)
                    binding.agreementText.text = "绑定手机号登录"
                }
            }

            binding.logoImage.setOnClickListener { view ->
                try {
                    ClickTracker.track(view)
                    if (FastClickGuard.isFastClick(view)) return@setOnClickListener
                    // If the fragment is no longer attached, activity is null and the click does
                    // nothing.
                    this@MobileLoginFragment.activity?.onBackPressedDispatcher?.onBackPressed()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            // Despite its name, this button requests the SMS code; it does not log in.
            binding.submitButton.setOnClickListener { view ->
                try {
                    ClickTracker.track(view)
                    if (FastClickGuard.isFastClick(view)) return@setOnClickListener

                    val mobile = binding.accountInput.text.toString().trim()

                    // The trimmed number must pass ValidateUtils.isMobileNumber. If it fails, a
                    // short toast is shown and no request is made.
                    if (mobile.isEmpty() || !ValidateUtils.isMobileNumber(mobile)) {
                        // with(ToastUtil) brings ToastUtil's member extension showShortToast into
                        // scope so it can be called on the fragment.
                        with(ToastUtil) { this@MobileLoginFragment.showShortToast("请输入正确的手机号") }
                        return@setOnClickListener
                    }

                    AutoRequest
                        .params {
                            try {
                                // type is fixed at 1 for every code request from this screen.
                                put("type", 1)
                                put("mobile", binding.accountInput.text.toString().trim())
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                        .sendSmsCode {
                            try {
                                // Moves focus to the code field so the user can type the code that
                                // was just sent.
                                binding.passwordInput.requestFocus()

                                // The countdown is 60 000 ms in 1 000 ms ticks. For example, at 59
                                // 000 ms remaining the button reads "59S". The button stays
                                // disabled until onFinish turns it back on with a resend label.
                                mCountDownTimer = object : CountDownTimer(1000 * 60, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        try {
                                            binding.submitButton.isEnabled = false
                                            binding.submitButton.text = (millisUntilFinished / 1000).toString() + "S"
                                        } catch (e: Exception) {
                                            ErrorLogger.log(e)
                                        }
                                    }

                                    override fun onFinish() {
                                        try {
                                            binding.submitButton.isEnabled = true
                                            binding.submitButton.text = "重新发送"
                                        } catch (e: Exception) {
                                            ErrorLogger.log(e)
                                        }
                                    }
                                }.apply {
                                    start()
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            // This is the actual login trigger: it checks the number, then the code, and then
            // calls login.
            binding.forgotPasswordText.setOnClickListener { view ->
                try {
                    ClickTracker.track(view)
                    if (FastClickGuard.isFastClick(view)) return@setOnClickListener

                    val mobile = binding.accountInput.text.toString().trim()

                    if (mobile.isEmpty() || !ValidateUtils.isMobileNumber(mobile)) {
                        with(ToastUtil) { this@MobileLoginFragment.showShortToast("请输入正确的手机号") }
                        return@setOnClickListener
                    }

                    val pwd = binding.passwordInput.text.toString().trim()

                    // The code must be exactly six characters after trimming. For example, "12345"
                    // or "1234567" is rejected with a toast.
                    if (pwd.isEmpty() || pwd.length != 6) {
                        with(ToastUtil) { this@MobileLoginFragment.showShortToast("请输入正确的短信验证码") }
                        return@setOnClickListener
                    }

                    // isClickLogin is not passed, so it takes its default of false and is still
                    // sent as a parameter, because the default is non-null.
                    login(mobile, pwd, wxUnionId)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            binding.accountInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    try {
                        updateLoginButtonState()

                        // The submit button's selected state follows length only: any 11 or more
                        // characters select it, even if the number would fail validation.
                        if (binding.accountInput.text.toString().length >= 11) {
                            binding.submitButton.isSelected = true
                        } else {
                            binding.submitButton.isSelected = false
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            })

            binding.passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    try {
                        updateLoginButtonState()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }

            })

            // Returns true for every action, so the field consumes all editor actions; only
            // IME_ACTION_DONE starts login, by simulating a click on forgotPasswordText.
            binding.passwordInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.forgotPasswordText.performClick()
                }
                return@setOnEditorActionListener true
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Builds one request inside a scope tied to this fragment. The parameters always include
     * mobile, and include smsCode, unionId and isClickLogin only when they are non-null. The mode
     * flag then picks mobileLogin or bindMobileLogin.
     */
    private fun login(
        mobile: String,
        smsCode: String? = null,
        unionId: String? = null,
        isClickLogin: Boolean? = false
    ) {
        try {
            AutoHttp.AutoRequestScope(this@MobileLoginFragment) {
                try {
                    params {
                        try {
                            put("mobile", mobile)
                            smsCode?.also {
                                put("smsCode", it)
                            }
                            unionId?.also {
                                put("unionId", it)
                            }
                            isClickLogin?.also {
                                put("isClickLogin", it)
                            }
                            if (isMobileLogin){
                                // deviceId is read from the default MMKV store under "ANDROID_ID";
                                // if the key is absent, an empty string is sent. Bind-mode
                                // requests carry no deviceId.
                                put("deviceId", MMKV.defaultMMKV().decodeString("ANDROID_ID") ?: "")
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }

                    if (isMobileLogin){
                        mobileLogin { data: User ->
                            try {
                                // Status -1 only shows a toast and skips the loading indicator.
                                // Other statuses show loading while the result is handled.
                                if (data.status == -1) {
                                    with(ToastUtil) { this@AutoRequestScope.showShortToast("账号异常") }
                                } else {
                                    this@MobileLoginFragment.activity?.also {
                                        LoadingUtils.showLoading(it)
                                    }
                                    // For status 2, the login is stored with both flags false,
                                    // BindWxFragment is opened and this fragment finishes. For
                                    // status 0, the default handling runs. Any other status only
                                    // shows and then hides the loading indicator.
                                    if (data.status == 2) {
                                        LoginUtils.handleLoginSuccess(this@MobileLoginFragment.activity, data, false, false)
                                        with(NavKt) {
                                            this@MobileLoginFragment.startFromFragment(BindWxFragment::class.java.canonicalName)
                                        }
                                        this@MobileLoginFragment.finish()
                                    } else if (data.status == 0) {
                                        LoginUtils.handleLoginSuccess(this@MobileLoginFragment.activity, data)
                                    }
                                    // This also runs after finish() in the status 2 branch, so the
                                    // indicator shown above is always dismissed.
                                    LoadingUtils.hideLoading()
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    }else{
                        // The first lambda receives the User and completes the login. The second
                        // lambda takes no data and only clears the code field.
                        bindMobileLogin({ data: User ->
                            try {
                                LoginUtils.handleLoginSuccess(this@MobileLoginFragment.activity, data)
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }, {
                            try {
                                binding.passwordInput.setText("")
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        })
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
     * Marks the login text selected only when the account has at least 11 characters and the code
     * at least 6. For example, 11 and 5 characters leave it unselected.
     */
    private fun updateLoginButtonState() {
        try {
            binding.forgotPasswordText.isSelected =
                binding.accountInput.text.toString().length >= 11 && binding.passwordInput.text.toString().length >= 6
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Cancelling stops further onTick and onFinish calls, which would otherwise keep
            // writing to the binding after the fragment is destroyed.
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        /**
         * This is the argument key that callers use to pass the union id that switches this screen
         * into bind mode.
         */
        const val WX_ID = "WX_ID"
    }
}
