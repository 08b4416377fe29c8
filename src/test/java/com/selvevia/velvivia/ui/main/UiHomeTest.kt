package com.selvevia.velvivia.ui.main

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentHomeBinding
import app.databinding.HomeCourseItemBinding
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.CustomerData
import com.selvevia.velvivia.ui.ContainerActivity
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.ui.main.home.HomeFragment
import com.selvevia.velvivia.ui.main.home.HomeListFragment
import com.selvevia.velvivia.ui.main.mine.setting.SettingFragment
import com.selvevia.velvivia.ui.web.WebActivity
import com.umeng.socialize.UMShareAPI
import org.libpag.PAGImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import util.FastClickGuard
import java.io.File
import java.time.Duration

/** The Home tab as MainActivity opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UiHomeTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
        App.instance.setCustomerData(CustomerData())
        // the fast-click guard keeps the last tap across tests: start it at this test's clock
        FastClickGuard.isFastClick(null)
    }

    @After
    fun tearDown() = server.stop()

    /** MainActivity's first tab, once its banner, entries, popup, floating position and both course lists (asked twice each) have answered. */
    private fun openHome(): HomeFragment {
        val asked = { path: String -> server.received().count { it.path == path } }
        val (courses, positions) = asked("/getHomePageCourse") to asked("/getOperationPositionList")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UiTestSupport.await { asked("/getHomePageCourse") >= courses + 4 && asked("/getOperationPositionList") >= positions + 3 }
        UiTestSupport.settle(500)
        return main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    private fun lists(home: HomeFragment) = home.childFragmentManager.fragments.filterIsInstance<HomeListFragment>().sortedBy { it.isCourse() }

    private fun items(list: RecyclerView, at: Int): View = list.findViewHolderForAdapterPosition(at)!!.itemView

    /** Taps [view] past the fast-click guard (which drops a second tap on the same view id within 500 ms). */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        UiTestSupport.settle(100)
    }

    private fun tapBanner(home: HomeFragment, at: Int) {
        val pager = home.binding.bannerPager.getChildAt(0) as ViewPager2
        pager.setCurrentItem(at, false)
        UiTestSupport.settle(100)
        tap(items(pager.getChildAt(0) as RecyclerView, at))
    }

    /** The page started last: WebActivity with its URL, or the container with its fragment. */
    private fun assertOpened(component: Class<*>, value: String?) {
        val next = UiTestSupport.nextStarted()!!
        assertEquals(component.name, next.component!!.className)
        assertEquals(value, next.getStringExtra(if (component == WebActivity::class.java) "URL" else ContainerActivity.FRAGMENT))
    }

    @Test
    fun homeTabShowsTheStandInsBannersEntriesNewsAndCourses() {
        UiTestSupport.login(server)
        val home = openHome()
        assertTrue(home.binding.bannerPager.isShown)
        assertEquals(3, (home.binding.bannerPager.getChildAt(0) as ViewPager2).adapter!!.itemCount)
        assertEquals(2, home.binding.districtItem.recyclerView.adapter!!.itemCount)
        assertEquals("HomeFragment", server.received().first { it.path == "/getOperationPositionList" && it.params.get("operationType").asString == "7" }.params.get("showPosition").asString)
        assertTrue(home.binding.promotion.isShown)
        assertEquals(1, home.binding.promotion.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        // each list shows its section's courses once (its own first page and the one asked again when the home data came)
        val (camps, courses) = lists(home)
        assertEquals(1, camps.binding.recyclerView.adapter!!.itemCount)
        assertEquals(2, courses.binding.recyclerView.adapter!!.itemCount)
        // a page shorter than pageSize is the last: pulling up loads no more
        assertFalse(camps.binding.refreshLayout.autoLoadMore())
        assertFalse(courses.binding.refreshLayout.autoLoadMore())
    }

    @Test
    fun bannersEntriesAndNewsOpenTheirTargetsAfterTheLoginGate() {
        val home = openHome()
        tapBanner(home, 0)
        assertOpened(ContainerActivity::class.java, LoginFragment::class.java.canonicalName)
        UiTestSupport.login(server)
        tapBanner(home, 0)
        assertOpened(WebActivity::class.java, server.baseUrl() + "h5/activity")
        tapBanner(home, 2)
        assertOpened(ContainerActivity::class.java, SettingFragment::class.java.canonicalName)
        val weChat = installWeChat()
        tapBanner(home, 1)
        assertEquals(listOf("YOUR_WECHAT_APP_ID", "gh_mini", "pages/index", "0"), weChat.launched?.take(4))
        tap(items(home.binding.districtItem.recyclerView, 1))
        assertOpened(WebActivity::class.java, server.baseUrl() + "h5/tools")
        tap(items(home.binding.promotion.findViewById(R.id.rv), 0))
        assertOpened(WebActivity::class.java, server.baseUrl() + "h5/news?id=n1")
    }

    @Test
    fun courseCardOfAnAccountWithoutWechatBindsItThenSignsUpOpensTheLinkAndRefreshes() {
        var home = openHome()
        tap(items(lists(home)[0].binding.recyclerView, 0))
        assertOpened(ContainerActivity::class.java, LoginFragment::class.java.canonicalName)
        // 13800000002 is in account status 2 (no WeChat bound) and not signed up for the camp c1 (subType 44)
        UiTestSupport.login(server, "13800000002")
        System.setProperty(UMShareAPI.PROFILE_PROPERTY, """{"unionid":"wx-home","openid":"o-home","name":"跳绳妈妈"}""")
        home = openHome()
        val camps = lists(home)[0]
        tap(items(camps.binding.recyclerView, 0))
        assertNull(server.lastReceived("signUpCourse"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        UiTestSupport.await { server.lastReceived("signUpCourse") != null && ShadowToast.getTextOfLatestToast() == "报名成功" }
        System.clearProperty(UMShareAPI.PROFILE_PROPERTY)
        assertEquals("wx-home", server.lastReceived("bindWechat").params.get("unionId").asString)
        assertEquals("c1", server.lastReceived("signUpCourse").params.get("courseId").asString)
        assertOpened(WebActivity::class.java, server.baseUrl() + "h5/course?id=c1")
        // the list reloads and the card now offers to learn
        UiTestSupport.await { camps.binding.recyclerView.findViewHolderForAdapterPosition(0)?.let { DataBindingUtil.getBinding<HomeCourseItemBinding>(it.itemView)?.tagText?.text } == "去学习" }
    }

    @Test
    fun courseCardOpensItsLinkStraightAwayWhenNoSignUpIsDue() {
        UiTestSupport.login(server)
        val home = openHome()
        val dialogs = ShadowDialog.getShownDialogs().size
        tap(items(lists(home)[1].binding.recyclerView, 0))
        assertOpened(WebActivity::class.java, server.baseUrl() + "h5/course?id=c2")
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertNull(server.lastReceived("signUpCourse"))
    }

    @Test
    fun operationPopupShowsOnceAndItsTapOpensThePage() {
        UiTestSupport.login(server)
        openHome()
        val popups = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.iv_image) != null && it.findViewById<View>(R.id.ll_close) != null }
        assertEquals(1, popups.size)
        // the popup asks the homePage position, the floating area the home page's own id
        assertEquals(listOf("HomeFragment", "homePage"), server.received().filter { it.params.get("operationType")?.asString == "2" }.map { it.params.get("showPosition").asString }.sorted())
        assertTrue(popups[0].isShowing && UrlConfig.AppSettings.isDialogShowing())
        tap(popups[0].findViewById(R.id.iv_image))
        assertOpened(WebActivity::class.java, server.baseUrl() + "h5/activity")
        assertFalse(popups[0].isShowing)
        assertFalse(UrlConfig.AppSettings.isDialogShowing())
    }

    @Test
    fun aPagPopupPlaysItsFileAndItsTapAndCloseWork() {
        // the stand-in's popup row as a PAG operation (backgroundImgType 2) with a file the libpag stand-in loads
        server.stop()
        server = UiTestSupport.startServer { seed ->
            seed.getAsJsonArray("operationPositions")[0].asJsonObject.apply {
                addProperty("backgroundImgType", 2)
                addProperty("backgroundImg", File("src/main/assets/hands_up.pag").absolutePath)
            }
        }
        val popup = { openHome(); ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.pagView) != null } }
        var dialog = popup()
        assertEquals(-1, dialog.findViewById<PAGImageView>(R.id.pagView).repeatCount)
        tap(dialog.findViewById<View>(R.id.pagView).parent as View)
        assertOpened(WebActivity::class.java, server.baseUrl() + "h5/activity")
        assertFalse(dialog.isShowing)
        dialog = popup()
        tap(dialog.findViewById(R.id.ll_close))
        assertFalse(dialog.isShowing || UrlConfig.AppSettings.isDialogShowing())
        assertNull(UiTestSupport.nextStarted())
    }

    @Test
    fun floatingOperationShowsItsImageOpensItsPageAndCloses() {
        val home = openHome().binding as FragmentHomeBinding
        assertTrue(home.ivFloating.isShown && home.layoutHome.isShown)
        assertFalse(home.animationView.isShown)
        // bound without a radius: center-cropped only, and shown
        UiTestSupport.await { home.ivFloating.drawable != null }
        tap(home.ivFloating)
        assertOpened(WebActivity::class.java, server.baseUrl() + "h5/studyTour")
        tap(home.layoutHome)
        assertFalse(home.contentLayout.isShown)
    }

    /** What the WeChat SDK needs of the phone: the WeChat package with the certificate it checks, and its launch provider. */
    private fun installWeChat(): WeChatStandIn {
        // the certificate is a plain constant of the SDK's class
        val cert = Regex("308202eb[0-9a-f]+").find(String(javaClass.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.readBytes(), Charsets.ISO_8859_1))!!.value
        shadowOf(ApplicationProvider.getApplicationContext<App>().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(cert))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        return Robolectric.setupContentProvider(WeChatStandIn::class.java, "com.tencent.mm.sdk.comm.provider")
    }

    /** The WeChat side of the mini-program launch: keeps the arguments the SDK hands over. */
    class WeChatStandIn : ContentProvider() {
        var launched: List<String?>? = null
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
            if (uri.path == "/launchWXMiniprogram") launched = args?.toList()
            return null
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
