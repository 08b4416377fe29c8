package com.selvevia.velvivia.ui.main

import androidx.core.os.bundleOf
import com.selvevia.velvivia.ui.main.home.HomeListFragment
import com.selvevia.velvivia.ui.main.learn.LearnCenterListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The home course list and the learn task list against the stand-in, and their paging rules. */
@RunWith(RobolectricTestRunner::class)
class UiLearnHomeTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
        UiTestSupport.login(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun taskListReloadStartsAgainAtTheFirstPage() {
        val list = UiTestSupport.show(LearnCenterListFragment::class.java)
        UiTestSupport.await { server.lastReceived("getLearnTaskList") != null && list.binding.recyclerView.adapter!!.itemCount > 0 }
        assertEquals(1, server.lastReceived("getLearnTaskList").params.get("pageNo").asInt)
        // after later pages were loaded, a reload asks for page 1 again
        list.pageNo = 3
        list.reloadFirstPage()
        UiTestSupport.await { server.received().count { it.path == "/getLearnTaskList" } >= 2 }
        assertEquals(1, server.lastReceived("getLearnTaskList").params.get("pageNo").asInt)
        assertEquals(1, list.pageNo)
    }

    @Test
    fun homeCampListShowsTheFirstPageOfItsSection() {
        val list = UiTestSupport.show(HomeListFragment::class.java, bundleOf("EXTRA_TYPE" to false))
        UiTestSupport.await { server.lastReceived("getHomePageCourse") != null && list.binding.recyclerView.adapter!!.itemCount > 0 }
        val sent = server.lastReceived("getHomePageCourse").params
        assertEquals(2, sent.get("type").asInt)
        assertEquals(1, sent.get("pageNo").asInt)
        assertTrue(list.binding.recyclerView.adapter!!.itemCount <= list.pageSize)
    }
}
