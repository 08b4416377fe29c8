package com.selvevia.velvivia.ui.main

import android.view.View
import android.widget.TextView
import com.selvevia.velvivia.R
import com.selvevia.velvivia.ui.main.mine.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The Mine tab shows the logged-in user and the stand-in's unread count. */
@RunWith(RobolectricTestRunner::class)
class UiMineTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
        UiTestSupport.login(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheUserAndTheUnreadCount() {
        val mine = UiTestSupport.show(MineFragment::class.java)
        UiTestSupport.await { mine.binding.logoutButton.visibility == View.VISIBLE }
        // the name in the big line, the ID in the small grey one
        assertEquals("小米妈妈", mine.requireView().findViewById<TextView>(R.id.tv_des).text.toString())
        assertEquals("ID：L1001", mine.requireView().findViewById<TextView>(R.id.tv_id).text.toString())
        assertEquals("2", mine.binding.logoutButton.text.toString())
        // a user who logged in by phone alone has no WeChat name: the big line shows the number
        UiTestSupport.login(server, "13800000009")
        val name = UiTestSupport.show(MineFragment::class.java).requireView().findViewById<TextView>(R.id.tv_des)
        UiTestSupport.await { name.text.toString() == "13800000009" }
    }
}
