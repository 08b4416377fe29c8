package com.selvevia.velvivia.ui.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding.FragmentAbsBaseRvBinding
import app.databinding.ItemCircleBinding
import app.databinding.ItemCircleClassifyBinding
import app.databinding.ItemCircleTopBinding
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.CircleTag
import com.selvevia.velvivia.ui.ContainerActivity
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.ui.main.circle.CircleDetailFragment
import com.selvevia.velvivia.ui.main.circle.CircleListFragment
import com.selvevia.velvivia.ui.main.circle.CircleTabFragment
import com.velvivia.ui.main.circle.logic.CommentPraiseShareLogic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration
import android.text.Spanned
import android.text.style.ClickableSpan
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.ui.main.circle.MineCircleTabFragment
import com.selvevia.velvivia.ui.main.mine.MineFragment
import com.selvevia.velvivia.ui.web.WebActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The circle tab's tags and lists, a sub-tag filter, comments and replies, like/comment/reply, share, links, my comments/likes. */
@RunWith(RobolectricTestRunner::class)
class UiCircleTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /** Views under [root] with [id], in the order drawn (rows of nested lists included). */
    private fun views(root: View, id: Int): List<View> =
        (if (root.id == id) listOf(root) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), id) } else emptyList())

    private fun shownTexts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) } else emptyList()

    private fun texts(root: View, id: Int) = views(root, id).map { (it as TextView).text.toString() }

    /** The dialog shown last, once the app has put it up. */
    private fun latestDialog() = UiTestSupport.settle(50).let { ShadowDialog.getLatestDialog()!! }

    /** A tap a second after the last one, so the fast-click guard lets it through. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** Types [text] into the comment box and sends it, past the fast-click guard. */
    private fun send(text: String) {
        val box = latestDialog()
        box.findViewById<TextView>(R.id.et_content)!!.text = text
        tap(box.findViewById(R.id.tv_send)!!)
    }

    @Test
    fun circleTabShowsTheLoginStateThenOneListPerTag() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(MainActivity.TAB_ENUM, MainActivity.TabEnum.CIRCLE)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        UiTestSupport.settle(300)
        val tab = controller.get().supportFragmentManager.fragments.first { it is CircleTabFragment } as CircleTabFragment
        assertEquals("您暂未登录，请登录后查看～", tab.binding.titleLayout.tvEmpty.text.toString())
        tap(tab.binding.titleLayout.tvAction)
        assertEquals(LoginFragment::class.java.canonicalName, UiTestSupport.nextStarted()!!.getStringExtra(ContainerActivity.FRAGMENT))

        UiTestSupport.login(server, "13800000002") // a restricted account (accountStatus 2)
        controller.pause().resume()
        UiTestSupport.await { tab.childFragmentManager.fragments.size == 2 }
        assertEquals(listOf("打卡", "经验分享"), tab.mTabsName.toList())
        val dialogs = ShadowDialog.getShownDialogs().size
        val account = ShadowDialog.getLatestDialog()!! // a status-2 account is asked to bind WeChat, once
        assertTrue(account.isShowing && shownTexts(account.window!!.decorView).any { "绑定微信" in it })
        controller.pause().resume()
        UiTestSupport.settle()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        val first = tab.childFragmentManager.fragments.first() as CircleListFragment
        UiTestSupport.await { posts(first) == listOf("连续跳绳第7天") }
        tap(items(first).single().root)
        assertEquals("th1", openedDetail())
    }

    /** The theme id of the article page the app asked the container to show. */
    private fun openedDetail(): String? {
        val next = UiTestSupport.nextStarted()!!
        assertEquals(CircleDetailFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.FRAGMENT))
        return next.getBundleExtra(ContainerActivity.BUNDLE)!!.getString("EXTRA_ID")
    }

    @Test
    fun tagListShowsPostsAndASubTagFilters() {
        UiTestSupport.login(server)
        val tag = CircleTag().apply { id = "t1"; name = "打卡"; subTags = mutableListOf(CircleTag().apply { id = "t1a"; name = "跳绳" }, CircleTag().apply { id = "t1b"; name = "体能" }) }
        val list = UiTestSupport.show(CircleListFragment::class.java, bundleOf("TYPE" to tag))
        UiTestSupport.await { server.lastReceived("getCircleList") != null && list.binding.recyclerView.adapter!!.itemCount > 1 }
        assertEquals("t1a", server.lastReceived("getCircleList").params.get("tagId").asString)
        assertEquals(2, items(list).single().imageGrid.childCount) // th1's two pictures in the nine-grid
        val pinned = (0 until list.binding.recyclerView.childCount).firstNotNullOf {
            DataBindingUtil.getBinding<ViewDataBinding>(list.binding.recyclerView.getChildAt(it)) as? ItemCircleTopBinding }
        tap(pinned.recyclerView.getChildAt(0))
        assertEquals("th1", openedDetail())
        val chips = DataBindingUtil.getBinding<ItemCircleClassifyBinding>(list.binding.recyclerView.getChildAt(0))!!.recyclerView
        tap(chips.getChildAt(1)) // 体能
        UiTestSupport.await { server.lastReceived("getCircleList").params.get("tagId").asString == "t1b" }
        UiTestSupport.await { posts(list) == listOf("体能训练打卡") }
    }

    private fun items(list: CircleListFragment) = (0 until list.binding.recyclerView.childCount)
        .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.binding.recyclerView.getChildAt(it)) as? ItemCircleBinding }

    private fun posts(list: CircleListFragment) = items(list).map { it.distanceText.text.toString() }

    @Test
    fun articleShowsWithItsCommentsAndAReloadStartsThePagesAgain() {
        UiTestSupport.login(server)
        val detail = UiTestSupport.show(CircleDetailFragment::class.java, bundleOf("EXTRA_ID" to "th1"))
        UiTestSupport.await { server.lastReceived("getThemeDetail") != null && detail.binding.recyclerView.adapter!!.itemCount >= 2 }
        assertEquals("th1", server.lastReceived("getThemeDetail").params.get("themeId").asString)
        // the post's own share/comment/like row gives way to the page's footer
        assertEquals(View.GONE, (views(detail.binding.recyclerView, R.id.ll_share).first().parent as View).visibility)
        detail.pageNo = 4
        detail.loadData()
        assertEquals(1, detail.pageNo)

        val gone = UiTestSupport.show(CircleDetailFragment::class.java, bundleOf("EXTRA_ID" to "th-deleted"))
        UiTestSupport.await { "哎呀，暂时没有文章~" in shownTexts(gone.requireView()) }
        assertEquals(View.GONE, (gone.binding as FragmentAbsBaseRvBinding).titleLayout.ivRight.visibility)
    }

    @Test
    @Config(qualifiers = "h2000dp") // the article and all its comments on screen
    fun repliesPageOnFromTheNinth() {
        UiTestSupport.login(server)
        var sent = 0
        repeat(8) { CommentPraiseShareLogic.submitReply("加油$it", "cm1", "1002", "th1") { sent++ } }
        UiTestSupport.await { sent == 8 }
        val detail = UiTestSupport.show(CircleDetailFragment::class.java, bundleOf("EXTRA_ID" to "th1"))
        val rv = (detail.binding as FragmentAbsBaseRvBinding).recyclerView
        UiTestSupport.await { texts(rv, R.id.tv_content_sub).size == 8 }
        tap(views(rv, R.id.tv_comment_more).last { it.visibility == View.VISIBLE })
        UiTestSupport.await { texts(rv, R.id.tv_content_sub).size == 9 }
        val asked = server.lastReceived("getCommentReplies").params
        assertEquals("cm1", asked.get("topCommentId").asString)
        assertEquals("2", asked.get("pageNo").asString)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun likeCommentAndReplyReachTheStandIn() {
        UiTestSupport.login(server)
        val detail = UiTestSupport.show(CircleDetailFragment::class.java, bundleOf("EXTRA_ID" to "th2"))
        val footer = (detail.binding as FragmentAbsBaseRvBinding).linearLayout
        UiTestSupport.await { server.lastReceived("getThemeDetail") != null && views(detail.requireView(), R.id.rv_comment).isNotEmpty() }
        UiTestSupport.settle()
        tap(views(footer, R.id.ll_thumbs_up).single())
        UiTestSupport.await { server.lastReceived("praiseTheme") != null }
        assertEquals("1", server.lastReceived("praiseTheme").params.get("type").asString)
        assertEquals(listOf("1"), texts(footer, R.id.tv_thumbs_num))

        tap(footer.getChildAt(0)) // the footer's root (the input box is not clickable itself)
        send("写得真好")
        val root = views(detail.requireView(), R.id.rv_comment).single()
        UiTestSupport.await { "写得真好" in shownTexts(root) }
        assertEquals("th2", server.lastReceived("commentTheme").params.get("themeId").asString)
        val row = generateSequence(views(root, R.id.tv_time_ip).single()) { it.parent as? View }.first { it.hasOnClickListeners() }
        assertEquals(listOf("小米妈妈", "写得真好"), shownTexts(row).take(2)) // the current user as author, then the text

        tap(row)
        assertEquals("回复 小米妈妈", latestDialog().findViewById<TextView>(R.id.et_content)!!.hint.toString())
        send("谢谢")
        UiTestSupport.await { texts(root, R.id.tv_content_sub) == listOf("谢谢") }
        val cm = server.lastReceived("commentTheme").params
        assertEquals("谢谢", cm.get("content").asString)
        assertTrue(cm.get("sourceCommentId").asString.isNotEmpty())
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
            tap(bar.ivRight)
            val dialog = latestDialog()
            assertTrue(dialog.isShowing)
            tap(dialog.findViewById(button)!!)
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
        UiTestSupport.await { items(list).isNotEmpty() }
        val post = items(list).first()
        assertEquals(View.VISIBLE, post.videoView.visibility) // th3 has a video
        val text = post.timeText
        val before = ShadowDialog.getLatestDialog()
        tapLink(text)
        assertEquals(before, ShadowDialog.getLatestDialog())
        assertNull(UiTestSupport.nextStarted())
        tap(post.root) // the post itself is refused too
        UiTestSupport.settle(50)
        assertEquals("非vip用户退散...", ShadowToast.getTextOfLatestToast())
        assertNull(UiTestSupport.nextStarted())

        UiTestSupport.login(server) // vipStatus 1
        tapLink(text)
        val confirm = latestDialog()
        assertEquals("“云帆课堂”要打开“训练营”，是否继续？", confirm.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        tap(confirm.findViewById(R.id.tv_confirm)!!)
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
        tap(mine.binding.contentFrame)
        val started: Intent = UiTestSupport.nextStarted()!!
        assertEquals(MineCircleTabFragment::class.java.canonicalName, started.getStringExtra(ContainerActivity.FRAGMENT))
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get()
        UiTestSupport.settle(50)
        val tabs = activity.supportFragmentManager.fragments.first { it is MineCircleTabFragment } as MineCircleTabFragment
        assertEquals(1, tabs.binding.viewPager.currentItem)
        fun page(type: Int) = tabs.childFragmentManager.fragments.filterIsInstance<CircleListFragment>()
            .first { it.arguments!!.getInt("EXTRA_DATA") == type }
        UiTestSupport.await { posts(page(2)) == listOf("体能训练打卡") }
        // The seeded user commented on th1 (a reply in its thread).
        tabs.binding.viewPager.currentItem = 0
        UiTestSupport.await { posts(page(1)) == listOf("连续跳绳第7天") }
    }
}
