package com.selvevia.velvivia.ui.main

import androidx.core.os.bundleOf
import com.selvevia.velvivia.data.CircleTag
import com.selvevia.velvivia.ui.main.circle.CircleDetailFragment
import com.selvevia.velvivia.ui.main.circle.CircleListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** Jobs 19-21: a circle tag's list of posts from the stand-in, a sub-tag filter, an article with its comments. */
@RunWith(RobolectricTestRunner::class)
class UiCircleTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
        UiTestSupport.login(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tagListShowsPostsAndASubTagFilters() {
        val tag = CircleTag().apply { id = "t1"; name = "打卡"; subTags = mutableListOf(CircleTag().apply { id = "t1a"; name = "跳绳" }, CircleTag().apply { id = "t1b"; name = "体能" }) }
        val list = UiTestSupport.show(CircleListFragment::class.java, bundleOf("TYPE" to tag))
        UiTestSupport.await { server.lastReceived("getCircleList") != null && list.binding.recyclerView.adapter!!.itemCount > 1 }
        assertEquals("t1a", server.lastReceived("getCircleList").params.get("tagId").asString)
        list.checkedPosition = 1
        list.selectedId = "t1b"
        list.refreshData()
        UiTestSupport.await { server.lastReceived("getCircleList").params.get("tagId").asString == "t1b" }
        assertTrue(list.page >= 1)
    }

    @Test
    fun articleShowsWithItsCommentsAndAReloadStartsThePagesAgain() {
        val detail = UiTestSupport.show(CircleDetailFragment::class.java, bundleOf("EXTRA_ID" to "th1"))
        UiTestSupport.await { server.lastReceived("getThemeDetail") != null && detail.binding.recyclerView.adapter!!.itemCount >= 2 }
        assertEquals("th1", server.lastReceived("getThemeDetail").params.get("themeId").asString)
        detail.pageNo = 4
        detail.loadData()
        assertEquals(1, detail.pageNo)
    }
}
