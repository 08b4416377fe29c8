package com.selvevia.velvivia.ui.main

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAbsBaseRvBinding
import app.databinding.ItemCircleBinding
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.CircleTag
import com.selvevia.velvivia.ui.ContainerActivity
import com.selvevia.velvivia.ui.main.circle.CircleDetailFragment
import com.selvevia.velvivia.ui.main.circle.CircleListFragment
import com.selvevia.velvivia.ui.main.circle.MineCircleTabFragment
import com.selvevia.velvivia.ui.main.mine.MineFragment
import com.selvevia.velvivia.ui.web.WebActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.renrira.autohttp.AutoRequest
import server.BackendServer

/** Jobs 23-25: sharing a post and its report, links in posts (VIP gate, third-party confirm), my comments / my likes. */
@RunWith(RobolectricTestRunner::class)
class UiCircleShareTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** The dialog shown last, once the app has put it up. */
    private fun latestDialog() = UiTestSupport.settle(50).let { ShadowDialog.getLatestDialog()!! }

    private fun posts(list: CircleListFragment): List<ItemCircleBinding> {
        val rv: RecyclerView = list.binding.recyclerView
        return (0 until rv.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(rv.getChildAt(it)) as? ItemCircleBinding }
    }

    /** A tap on the first link of a post's text, as LinkMovementMethod hands it on. */
    private fun tapLink(text: TextView) {
        val spanned = text.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first().onClick(text)
        UiTestSupport.settle(50)
    }

    @Test
    fun shareToFriendsAndMomentsReportsTheShare() {
        UiTestSupport.login(server)
        val detail = UiTestSupport.show(CircleDetailFragment::class.java, bundleOf("EXTRA_ID" to "th1"))
        val bar = (detail.binding as FragmentAbsBaseRvBinding).titleLayout
        UiTestSupport.await { bar.ivRight.visibility == View.VISIBLE }
        for ((button, type) in listOf(R.id.ll_wx_friends to "1", R.id.ll_wx_moments to "2")) {
            UiTestSupport.settle(600) // past the fast-click guard
            bar.ivRight.performClick()
            val dialog = latestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(button)!!.performClick()
            UiTestSupport.await { server.lastReceived("reportShare")?.params?.get("shareType")?.asString == type }
            assertEquals("th1", server.lastReceived("reportShare").params.get("themeId").asString)
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun aVipPostsLinkIsRefusedForANonVipUserAndAThirdPartyLinkAsksFirst() {
        UiTestSupport.login(server, "13800000002") // vipStatus 0
        val tag = CircleTag().apply { id = "t2"; name = "经验分享" }
        val list = UiTestSupport.show(CircleListFragment::class.java, bundleOf("TYPE" to tag))
        UiTestSupport.await { posts(list).isNotEmpty() }
        val post = posts(list).first()
        val text = post.timeText
        val before = ShadowDialog.getLatestDialog()
        tapLink(text)
        assertEquals(before, ShadowDialog.getLatestDialog())
        assertNull(UiTestSupport.nextStarted())
        post.root.performClick() // the post itself is refused too
        UiTestSupport.settle(50)
        assertEquals("非vip用户退散...", ShadowToast.getTextOfLatestToast())
        assertNull(UiTestSupport.nextStarted())

        UiTestSupport.login(server) // vipStatus 1
        tapLink(text)
        val confirm = latestDialog()
        assertEquals("“云帆课堂”要打开“训练营”，是否继续？", confirm.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        confirm.findViewById<View>(R.id.tv_confirm)!!.performClick()
        val web = UiTestSupport.nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("URL")!!.startsWith("https://example.com/plan"))
    }

    @Test
    fun myCommentsAndMyLikesFromTheMineTab() {
        UiTestSupport.login(server)
        var liked = false
        AutoRequest.params { put("themeId", "th2"); put("type", 1) }.praiseTheme({ liked = true }, null, false)
        UiTestSupport.await { liked }
        val mine = UiTestSupport.show(MineFragment::class.java)
        mine.binding.contentFrame.performClick()
        val started: Intent = UiTestSupport.nextStarted()!!
        assertEquals(MineCircleTabFragment::class.java.canonicalName, started.getStringExtra(ContainerActivity.FRAGMENT))
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get()
        UiTestSupport.settle(50)
        val tabs = activity.supportFragmentManager.fragments.first { it is MineCircleTabFragment } as MineCircleTabFragment
        assertEquals(1, tabs.binding.viewPager.currentItem)
        fun page(type: Int) = tabs.childFragmentManager.fragments.filterIsInstance<CircleListFragment>()
            .first { it.arguments!!.getInt("EXTRA_DATA") == type }
        UiTestSupport.await { titles(page(2)) == listOf("体能训练打卡") }
        // The seeded user commented on th1 (a reply in its thread).
        tabs.binding.viewPager.currentItem = 0
        UiTestSupport.await { titles(page(1)) == listOf("连续跳绳第7天") }
    }

    private fun titles(list: CircleListFragment) = posts(list).map { it.distanceText.text.toString() }
}
