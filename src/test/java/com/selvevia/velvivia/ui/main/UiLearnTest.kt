package com.selvevia.velvivia.ui.main

import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding.DialogAddTeacherWechatBinding
import app.databinding.DialogNpsBinding
import app.databinding.DialogSelectCampBinding
import app.databinding.GoodReviewDialogBinding
import app.databinding.LearnCenterCourseItemBinding
import app.databinding.SelectCampDialogBinding
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.ui.main.learn.LearnCenterFragment
import com.selvevia.velvivia.ui.main.learn.LearnCenterListFragment
import com.selvevia.velvivia.ui.main.learn.MyCurriculumFragment
import com.tencent.mmkv.MMKV
import density.DensityUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import util.FastClickGuard
import java.io.File
import java.time.Duration

/** The learn tabs, the NPS popup, the course-card actions and my camps/courses against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class UiLearnTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
        UiTestSupport.login(server)
    }

    @After
    fun tearDown() = server.stop()

    /** Lets the next click pass the fast-click guard: its last click is on another view (its clock restarts with each test). */
    private fun freshClick() {
        FastClickGuard.isFastClick(View(ApplicationProvider.getApplicationContext()).apply { id = 1 })
    }

    /** The binding of the last shown dialog of type [B]. */
    private inline fun <reified B : ViewDataBinding> dialogBinding(): B {
        UiTestSupport.settle(100)
        return ShadowDialog.getShownDialogs().reversed().map {
            DataBindingUtil.getBinding<ViewDataBinding>(it.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        }.first { it is B } as B
    }

    /** The learn list's course card whose name is [name]. */
    private fun card(list: LearnCenterListFragment, name: String): LearnCenterCourseItemBinding {
        val rv = list.binding.recyclerView
        var card: LearnCenterCourseItemBinding? = null
        UiTestSupport.await {
            card = (0 until rv.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(rv.getChildAt(it)) }
                .firstOrNull { it is LearnCenterCourseItemBinding && it.durationText.text == name } as LearnCenterCourseItemBinding?
            card != null
        }
        return card!!
    }

    @Test
    fun learnTabsShowNewCourseBadgeUntilOpenedAndTheReviewPopupOnce() {
        // a user who answered an NPS survey is asked once for a good review
        var answered = false
        AutoRequest.params { put("courseId", "c1"); put("answerId", "a5"); put("questionId", 7); put("npsType", 1) }.submitNpsAnswer({ answered = true })
        UiTestSupport.await { answered }
        val learn = UiTestSupport.show(LearnCenterFragment::class.java)
        UiTestSupport.await { learn.binding.ivNewCourse1.visibility == View.VISIBLE }
        assertEquals(3, learn.binding.viewPager.adapter!!.count)
        assertEquals(View.VISIBLE, learn.binding.ivNewCourse2.visibility)
        // the badge starts 10dp right of its title's centre
        val title = (learn.binding.tabs.navigator as CommonNavigator).getPagerTitleView(1) as View
        assertEquals(title.left + title.measuredWidth / 2 + DensityUtil.dp2px(10f), (learn.binding.ivNewCourse1.layoutParams as ViewGroup.MarginLayoutParams).marginStart)
        UiTestSupport.await { MMKV.defaultMMKV().decodeBool("COMMENT_POP", false) }
        val review = dialogBinding<GoodReviewDialogBinding>()
        freshClick()
        review.goButton.performClick()
        assertEquals("没有安装应用商店", ShadowToast.getTextOfLatestToast())
        UiTestSupport.await { !review.root.isAttachedToWindow }
        // opening the camps tab hides its badge for good
        learn.binding.viewPager.currentItem = 1
        assertEquals(View.GONE, learn.binding.ivNewCourse1.visibility)
        assertEquals(View.VISIBLE, learn.binding.ivNewCourse2.visibility)
        assertTrue(MMKV.defaultMMKV().decodeBool("LEARN_NEW_COURSE_SHOW_TRAINING", false))
    }

    @Test
    fun npsPopupForTodaysCoursesSubmitsTheChosenAnswer() {
        UiTestSupport.show(LearnCenterListFragment::class.java)
        UiTestSupport.await { server.lastReceived("getNpsPopup") != null }
        assertEquals("c1,c2", server.lastReceived("getNpsPopup").params.get("courseIds").asString)
        UiTestSupport.await { ShadowDialog.getLatestDialog() != null }
        val nps = dialogBinding<DialogNpsBinding>()
        assertEquals("21天体能训练营", nps.tvCourseName.text.toString())
        freshClick()
        nps.rvNpsOption.getChildAt(1).performClick()
        UiTestSupport.await { server.lastReceived("submitNpsAnswer") != null }
        val sent = server.lastReceived("submitNpsAnswer").params
        assertEquals("a5", sent.get("answerId").asString)
        assertEquals("c1", sent.get("courseId").asString)
        assertEquals(7, sent.get("questionId").asInt)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("感谢你的推荐！", nps.tvComplete.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun courseCardChoosesAStartDateOnceAfterTheAgreement() {
        val list = UiTestSupport.show(LearnCenterListFragment::class.java)
        freshClick()
        card(list, "选择开营日期").root.performClick()
        UiTestSupport.await { server.lastReceived("getCampAggregation") != null }
        val camp = dialogBinding<DialogSelectCampBinding>()
        UiTestSupport.await { camp.llAgreement.visibility == View.VISIBLE }
        // not enrolling dates are left out; the full one can't be picked
        assertEquals(2, camp.rvCampDate.childCount)
        freshClick()
        camp.rvCampDate.getChildAt(1).findViewById<View>(com.selvevia.velvivia.R.id.tv)!!.performClick()
        assertFalse(camp.btnConfirm.isSelected)
        freshClick()
        camp.rvCampDate.getChildAt(0).findViewById<View>(com.selvevia.velvivia.R.id.tv)!!.performClick()
        assertTrue(camp.btnConfirm.isSelected)
        freshClick()
        camp.btnConfirm.performClick()
        assertEquals("请同意课程服务协议", ShadowToast.getTextOfLatestToast())
        camp.cbAgree.isChecked = true
        camp.rbStatusOne.isChecked = true
        val loads = server.received().count { it.path == "/getLearnTaskList" }
        freshClick()
        camp.btnConfirm.performClick()
        UiTestSupport.await { server.lastReceived("submitCampDates") != null }
        assertEquals("d1", server.lastReceived("submitCampInfo").params.get("campDateIds").asString)
        assertEquals(1, server.lastReceived("confirmCampStatus").params.get("dispute").asInt)
        assertEquals("[{\"courseId\":\"c1\",\"campDateId\":\"d1\"}]", server.lastReceived("submitCampDates").params.get("courseCampDateListStr").asString)
        UiTestSupport.await { ShadowToast.getTextOfLatestToast() == "选期成功！" }
        // the card list reloads; choosing again for the same course is refused (status 4)
        UiTestSupport.await { server.received().count { it.path == "/getLearnTaskList" } > loads }
        freshClick()
        card(list, "选择开营日期").root.performClick()
        UiTestSupport.await { server.received().count { it.path == "/getCampAggregation" } >= 2 }
        val again = dialogBinding<DialogSelectCampBinding>()
        UiTestSupport.await { again.llAgreement.visibility == View.GONE && again.rvCampDate.childCount > 0 }
        freshClick()
        again.rvCampDate.getChildAt(0).findViewById<View>(com.selvevia.velvivia.R.id.tv)!!.performClick()
        freshClick()
        again.btnConfirm.performClick()
        UiTestSupport.await { ShadowToast.getTextOfLatestToast() == "抱歉，当前课程已经选过开课时间！" }
        assertEquals(1, server.received().count { it.path == "/submitCampDates" })
        // a course whose date can't be chosen now only shows a notice that closes
        freshClick()
        card(list, "下一期开营日期").root.performClick()
        val notice = dialogBinding<SelectCampDialogBinding>()
        freshClick()
        notice.actionText.performClick()
        UiTestSupport.await { !notice.root.isAttachedToWindow }
        assertEquals(2, server.received().count { it.path == "/getCampDateList" })
    }

    /** The device's media store, as far as saving a picture to the album goes: one file per insert. */
    class AlbumProvider : ContentProvider() {
        val saved = File.createTempFile("album", ".jpg")
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(saved.path)) }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun courseCardsAddTheTeacherAndOpenChapterAndLive() {
        val album = Robolectric.setupContentProvider(AlbumProvider::class.java, MediaStore.AUTHORITY)
        val resolver = ApplicationProvider.getApplicationContext<Context>().contentResolver
        shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), album.saved.outputStream())
        val list = UiTestSupport.show(LearnCenterListFragment::class.java)
        freshClick()
        card(list, "添加班主任微信").root.performClick()
        val teacher = dialogBinding<DialogAddTeacherWechatBinding>()
        freshClick()
        teacher.tvWechat.performClick()
        val clip = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("teacher_wang", clip.primaryClip!!.getItemAt(0).text.toString())
        freshClick()
        teacher.tvConfirm.performClick()
        UiTestSupport.await { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertTrue(album.saved.length() > 0)
        while (UiTestSupport.nextStarted() != null) Unit
        freshClick()
        card(list, "跳绳 第2节").root.performClick()
        assertTrue(UiTestSupport.nextStarted()!!.getStringExtra("URL")!!.contains("chapter"))
        freshClick()
        card(list, "第1课 热身").root.performClick()
        assertTrue(UiTestSupport.nextStarted()!!.getStringExtra("URL")!!.contains("live"))
    }

    @Test
    fun myCampsAndCoursesListTheUsersCoursesOrTheEmptyState() {
        val camps = UiTestSupport.show(MyCurriculumFragment::class.java, bundleOf("EXTRA_TYPE" to true))
        UiTestSupport.await { camps.binding.recyclerView.childCount > 0 }
        assertEquals(listOf("21天体能训练营"), camps.adapter.currentItems.map { it.title })
        while (UiTestSupport.nextStarted() != null) Unit
        freshClick()
        camps.binding.recyclerView.getChildAt(0).performClick()
        assertTrue(UiTestSupport.nextStarted()!!.getStringExtra("URL")!!.contains("course?id=c1"))
        val courses = UiTestSupport.show(MyCurriculumFragment::class.java, bundleOf("EXTRA_TYPE" to false))
        UiTestSupport.await { courses.binding.recyclerView.childCount > 0 }
        assertEquals(listOf("亲子跳绳入门"), courses.adapter.currentItems.map { it.title })
        // in the main screen's learn tab, a user with no courses gets the empty state, whose button goes to the home tab
        UiTestSupport.login(server, "13900000009")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(MainActivity.TAB_ENUM, MainActivity.TabEnum.LEARN_CENTER)).setup().get()
        UiTestSupport.settle()
        val learn = main.supportFragmentManager.fragments.first { it is LearnCenterFragment } as LearnCenterFragment
        learn.binding.viewPager.currentItem = 2
        var none: MyCurriculumFragment? = null
        UiTestSupport.await {
            none = learn.childFragmentManager.fragments.firstOrNull { it is MyCurriculumFragment && it.arguments?.getBoolean("EXTRA_TYPE") == false } as MyCurriculumFragment?
            none?.binding?.scrollView?.visibility == View.VISIBLE
        }
        assertEquals("去首页看看", none!!.binding.includedLayout.tvAction.text.toString())
        freshClick()
        none!!.binding.includedLayout.tvAction.performClick()
        assertEquals(MainActivity.TabEnum.HOME, main.currentTab)
    }
}
