package com.selvevia.velvivia.ui.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.R
import com.selvevia.velvivia.utils.BindWechatDialogCallback
import androidx.fragment.app.Fragment
import com.selvevia.velvivia.App
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.ui.ContainerActivity
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.ui.main.UiTestSupport
import com.selvevia.velvivia.ui.main.UiTestSupport.await
import com.selvevia.velvivia.ui.main.mine.setting.SettingFragment
import com.selvevia.velvivia.ui.web.WebActivity
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import util.FastClickGuard

/** Phone and WeChat login, binding both ways, guest entry and agreement links, logout. */
@RunWith(RobolectricTestRunner::class)
class UiLoginTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
        UrlConfig.AppSettings.setPrivacyAgreed(true)
        FastClickGuard.isFastClick(null) // the guard outlives a test: forget the last test's click
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(UMShareAPI.PROFILE_PROPERTY)
    }

    private fun wechat(json: String) = System.setProperty(UMShareAPI.PROFILE_PROPERTY, json)

    /** Waits for the app to start an activity matching [match]; the ones started before it are skipped. */
    private fun started(match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        await {
            while (found == null) found = (UiTestSupport.nextStarted() ?: break).takeIf(match)
            found != null
        }
        return found!!
    }

    private fun startedPage(fragment: Class<*>) = started { it.getStringExtra(ContainerActivity.FRAGMENT) == fragment.canonicalName }
    private fun startedMain() = started { it.component?.className == MainActivity::class.java.name }

    /** Opens the page the app asked for from its intent, as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> open(intent: Intent, type: Class<F>): F {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        UiTestSupport.settle(50)
        return activity.supportFragmentManager.fragments.first { type.isInstance(it) } as F
    }

    private fun loginPage(agree: Boolean) = UiTestSupport.show(LoginFragment::class.java).also {
        it.binding.agreeCheckBox.isChecked = agree
    }

    private fun toast(text: String) = await { ShadowToast.getTextOfLatestToast() == text }

    /** A code that is not the one the stand-in sent. */
    private fun wrongCode(mobile: String) = if (server.lastSmsCode(mobile) == "000000") "111111" else "000000"

    /** Taps a view again after the fast-click guard's window. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FastClickGuard.INTERVAL))
        view.performClick()
    }

    @Test
    fun phoneLoginSendsTheCodeCountsDownAndLogsIn() {
        loginPage(true).binding.loginButton.performClick()
        val page = open(startedPage(MobileLoginFragment::class.java), MobileLoginFragment::class.java)
        page.binding.accountInput.setText("13800000001")
        page.binding.submitButton.performClick()
        await { !page.binding.submitButton.isEnabled }
        assertEquals("60S", page.binding.submitButton.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新发送", page.binding.submitButton.text.toString())
        assertTrue(page.binding.submitButton.isEnabled)
        assertEquals("13800000001", server.lastReceived("sendSmsCode").params.get("mobile").asString)

        page.binding.passwordInput.setText(wrongCode("13800000001"))
        page.binding.forgotPasswordText.performClick()
        toast("验证码错误")

        page.binding.passwordInput.setText(server.lastSmsCode("13800000001"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FastClickGuard.INTERVAL))
        page.binding.passwordInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val main = startedMain()
        assertEquals(MainActivity.TabEnum.LEARN_CENTER, main.getSerializableExtra(MainActivity.TAB_ENUM))
        assertTrue(App.instance.isLogin())
        assertEquals(App.instance.getUserInfo().token, MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN"))
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
    }

    @Test
    fun phoneLoginStatusesAbnormalAndMustBindWechat() {
        lateinit var page: MobileLoginFragment
        for (mobile in listOf("13800000003", "13800000002")) {
            page = UiTestSupport.show(MobileLoginFragment::class.java)
            page.binding.accountInput.setText(mobile)
            page.binding.submitButton.performClick()
            await { server.lastSmsCode(mobile) != null }
            page.binding.passwordInput.setText(server.lastSmsCode(mobile))
            tap(page.binding.forgotPasswordText)
            await { server.lastSmsCode(mobile) == null }
            if (mobile == "13800000003") toast("账号异常")
        }
        startedPage(BindWxFragment::class.java)
        assertTrue(page.requireActivity().isFinishing)
        assertEquals("13800000002", App.instance.getUserInfo().mobile)
    }

    @Test
    fun wechatLoginNeedsTheAgreementThenLogsInOrAsksForAPhone() {
        wechat("""{"unionid":"wx-union-1001","openid":"o-1001","name":"小米妈妈"}""")
        val login = loginPage(false)
        login.binding.sendCodeButton.performClick()
        toast("请先阅读并同意协议")
        login.binding.agreeCheckBox.isChecked = true
        tap(login.binding.sendCodeButton)
        assertEquals(MainActivity.TabEnum.LEARN_CENTER, startedMain().getSerializableExtra(MainActivity.TAB_ENUM))
        assertEquals("1001", App.instance.getUserInfo().customerId)

        // a new WeChat user, with no name and ids shorter than the three letters the nickname takes from each
        wechat("""{"unionid":"w9","openid":"o"}""")
        tap(loginPage(true).binding.sendCodeButton)
        val phone = startedPage(MobileLoginFragment::class.java)
        assertEquals("w9", phone.getBundleExtra(ContainerActivity.BUNDLE)!!.getString(MobileLoginFragment.WX_ID))
        assertEquals("w9o", server.lastReceived("appAuthorization").params.get("nickName").asString)

        wechat("""{"unionid":"wx-union-1003","openid":"o-1003","name":"停用账号"}""")
        tap(loginPage(true).binding.sendCodeButton)
        toast("账号异常")
    }

    @Test
    fun aNewWechatUserBindsAPhone() {
        wechat("""{"unionid":"wx-new","openid":"o-new","name":"新用户"}""")
        loginPage(true).binding.sendCodeButton.performClick()
        val page = open(startedPage(MobileLoginFragment::class.java), MobileLoginFragment::class.java)
        assertEquals("绑定手机号登录", page.binding.agreementText.text.toString())
        page.binding.accountInput.setText("13900000009")
        page.binding.submitButton.performClick()
        await { server.lastSmsCode("13900000009") != null }
        page.binding.passwordInput.setText(wrongCode("13900000009"))
        page.binding.forgotPasswordText.performClick()
        await { page.binding.passwordInput.text.toString().isEmpty() }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())

        page.binding.passwordInput.setText(server.lastSmsCode("13900000009"))
        tap(page.binding.forgotPasswordText)
        startedMain()
        assertEquals("wx-new", server.lastReceived("bindMobileLogin").params.get("unionId").asString)
        assertEquals("新用户", App.instance.getUserInfo().wechatName)
    }

    @Test
    fun aPhoneUserBindsWechatOrSkips() {
        UiTestSupport.login(server, "13800000002")
        // a WeChat another account holds: the server's refusal shows and the page stays
        wechat("""{"unionid":"wx-union-1001","openid":"o-1001","name":"小米妈妈"}""")
        val bind = UiTestSupport.show(BindWxFragment::class.java)
        bind.binding.wxBindButton.performClick()
        toast("该微信已绑定其他账号")
        assertFalse(bind.requireActivity().isFinishing)

        wechat("""{"unionid":"wx-new-2","openid":"o-new-2","name":"小二"}""")
        tap(bind.binding.wxBindButton)
        toast("微信绑定成功")
        assertEquals("13800000002", server.lastReceived("bindWechat").params.get("mobile").asString)
        assertEquals(MainActivity.TabEnum.LEARN_CENTER, startedMain().getSerializableExtra(MainActivity.TAB_ENUM))
        assertEquals("小二", App.instance.getUserInfo().wechatName)

        // the dialog form: the answer's token becomes the app's, the dialog closes, the caller's callback runs
        val activity = UiTestSupport.show(BindWxFragment::class.java).requireActivity()
        val before = App.instance.getUserInfo().token
        var called = false
        BaseDialog(activity, R.layout.dialog_bind_wechat, BindWechatDialogCallback(activity) { called = true }).show()
        UiTestSupport.settle(50)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        await { called }
        assertFalse(dialog.isShowing)
        assertNotEquals(before, App.instance.getUserInfo().token)
        assertEquals(App.instance.getUserInfo().token, MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN"))

        UiTestSupport.show(BindWxFragment::class.java).binding.wxNameText.performClick()
        assertEquals(MainActivity.TabEnum.HOME, startedMain().getSerializableExtra(MainActivity.TAB_ENUM))
    }

    @Test
    fun guestEntryBackKeyAndAgreementLinks() {
        val login = loginPage(false)
        val text = login.binding.titleText.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        links[0].onClick(login.binding.titleText)
        assertEquals(UrlConfig.getUrls().userAgreement, started { it.component?.className == WebActivity::class.java.name }.getStringExtra("URL"))
        links[1].onClick(login.binding.titleText)
        assertEquals(UrlConfig.getUrls().privacyProtocol, started { it.component?.className == WebActivity::class.java.name }.getStringExtra("URL"))

        login.binding.contentFrame.performClick()
        startedMain()
        assertTrue(login.requireActivity().isFinishing)

        val back = loginPage(false).requireActivity()
        back.onBackPressedDispatcher.onBackPressed()
        startedMain()
        assertTrue(back.isFinishing)
        assertFalse(App.instance.isLogin())
    }

    @Test
    fun logoutFromSettingsClearsTheUserAndOpensMain() {
        UiTestSupport.login(server)
        val token = App.instance.getUserInfo().token
        val setting = UiTestSupport.show(SettingFragment::class.java)
        setting.binding.logoutButton.performClick()
        UiTestSupport.settle(50)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        startedMain()
        assertEquals(token, server.lastReceived("logoutApi").headers["token"])
        assertFalse(App.instance.isLogin())
        assertEquals("", MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN"))
    }
}
