package com.norretor.track

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norretor.base.R
import com.norretor.track.api.FragmentTracker
import com.norretor.track.api.RecyclerViewTrack
import com.norretor.track.core.QniuEventReport
import com.norretor.track.core.SlsLogReporter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import track.RecyclerItemTag

/** Page show/hide with stay time (to the host's report callback and to SLS) and list exposure. */
@RunWith(RobolectricTestRunner::class)
class BaseTrackTest {
    private val sent = mutableListOf<Map<String, Any>>()

    @Before
    fun setUp() {
        with(TrackConfig.Constants.Temp) {
            trackEventClose = { false }
            trackEventReport = { true }
            slsEnable = { true }
            appStartTimeStamp = { 0L }
            sessionId = { "s1" }
            coldSessionId = { "c1" }
            serialNum = { 1 }
            isColdStart = { true }
        }
        TrackConfig.applicationId = { "app" }
        TrackConfig.appChannel = { "test" }
        TrackConfig.learnNumber = { "L1" }
        TrackConfig.pageIdMap = { mapOf("HomeFragment" to "home_page") }
        TrackConfig.reportCallBack = { json, _, ok, _ ->
            sent += Gson().fromJson<List<Map<String, Any>>>(json, object : TypeToken<List<Map<String, Any>>>() {}.type)
            ok()
        }
        with(TrackConfig.PageHookConfig) {
            inExcludeFragments = { it.tag == "excluded" }
            setCurrentFragment = {}
            getPageIdByFragment = { "HomeFragment" }
            getPageTitleByFragment = { "首页" }
            getPageContentIdByFragment = { "" }
            getPageUUIDByFragment = { "page-uuid" }
            getCurrentPageId = { "HomeFragment" }
            getCurrentPageContentId = { it }
            getCurrentPageUUID = { "page-uuid" }
        }
    }

    private fun initSls() = SlsLogReporter.init(RuntimeEnvironment.getApplication(), true, "test")

    private fun activityWith(fragment: Fragment, tag: String? = null): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(fragment, tag).commitNow()
        return activity
    }

    @Test
    fun pageShowAndHideCarryPageTypeAndStayTime() {
        initSls()
        val fragment = Fragment()
        activityWith(fragment)
        FragmentTracker.onResume(fragment)
        FragmentTracker.onPause(fragment, 1500)
        FragmentTracker.onPause(fragment, -20)

        assertEquals(listOf("PageShow", "PageHide", "PageHide"), sent.map { it["event"] })
        assertEquals("home_page", sent[1]["page_type"])
        assertEquals("1500", sent[1]["stay_time"])
        // a negative stay (clock change) is sent as 0; the hidden page becomes the next one's last page
        assertEquals("0", sent[2]["stay_time"])
        assertEquals("home_page", sent[2]["last_page_type"])
        // page events go to SLS too, with the app's props
        val sls = SlsLogReporter.client!!.getLogs().map { it.content }
        assertEquals(listOf("PageShow", "PageHide", "PageHide"), sls.map { it["event"] })
        assertEquals("1500", sls[1]["stay_time"])
        assertEquals("home_page", sls[1]["page_type"])
        assertEquals("app", sls[1]["app_id"])
    }

    @Test
    fun clickIsReportedOnTheCurrentPageWithItsTagContent() {
        val view = android.widget.TextView(RuntimeEnvironment.getApplication())
        view.text = " 点赞 "
        view.setTag(R.id.qiniu_track_event_click_tag, track.ClickTrackData("1"))
        util.ClickTracker.track(view)
        val click = sent.single()
        assertEquals("PageClick", click["event"])
        assertEquals("home_page", click["page_type"])
        assertEquals("点赞", click["control_name"])
        assertEquals("1", click["control_content"])
    }

    @Test
    fun excludedFragmentIsNotReported() {
        val fragment = Fragment()
        activityWith(fragment, "excluded")
        FragmentTracker.onResume(fragment)
        FragmentTracker.onPause(fragment, 10)
        assertEquals(0, sent.size)
    }

    @Test
    fun eventsNotDeliveredAreSentAgain() {
        var fail = true
        TrackConfig.reportCallBack = { json, _, ok, failed ->
            if (fail) failed() else {
                sent += Gson().fromJson<List<Map<String, Any>>>(json, object : TypeToken<List<Map<String, Any>>>() {}.type)
                ok()
            }
        }
        QniuEventReport.report("CustomEvent", mutableMapOf("event_name" to "a"), isImportant = false)
        QniuEventReport.report("CustomEvent", mutableMapOf("event_name" to "b"))
        fail = false
        QniuEventReport.upload(true)
        assertEquals(listOf("a", "b"), sent.map { it["event_name"] })
    }

    /** Items of 100 px in a list [listHeight] px high: the names of the items reported shown. */
    private fun exposedItems(listHeight: Int): List<Any?> {
        val fragment = Fragment()
        val activity = activityWith(fragment)
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 5
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.setTag(R.id.qiniu_track_event_recyclerview_item_tag,
                    RecyclerItemTag("item$position", "ItemBinding", "id$position", "uuid$position"))
            }
        }
        RecyclerViewTrack(fragment, rv).startTrack(null)
        activity.setContentView(FrameLayout(activity).apply { addView(rv, FrameLayout.LayoutParams(-1, listHeight)) })
        shadowOf(Looper.getMainLooper()).idle()
        return sent.filter { it["event"] == "PageShow" }.map { it["page_title"] }
    }

    @Test
    fun listItemIsExposedWhenAFifthIsOnScreen() {
        assertEquals(listOf("item0", "item1", "item2"), exposedItems(220))
    }

    @Test
    fun listItemIsNotExposedBelowAFifth() {
        assertEquals(listOf("item0", "item1"), exposedItems(219))
    }
}
