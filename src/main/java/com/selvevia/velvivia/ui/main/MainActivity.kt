package com.selvevia.velvivia.ui.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ActivityMainBinding
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.ui.main.circle.CircleTabFragment
import com.selvevia.velvivia.ui.main.home.HomeFragment
import com.selvevia.velvivia.ui.main.learn.LearnCenterFragment
import com.selvevia.velvivia.ui.main.mine.MineFragment
import com.selvevia.velvivia.ui.web.WebViewInitializer
import com.selvevia.velvivia.utils.expandfun.NavKt
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebView
import com.selvevia.velvivia.view.DebugBallView
import com.velvivia.base.BaseBindingActivity
import util.ErrorLogger

/**
 * The main screen: the four tabs (home, learn centre, circle, mine) in one container. Extras: `TAB_ENUM`
 * (the tab to show), `PUSH_MSG_TYPE`/`PUSH_MSG_DATA` (a push click), and the intent's data (a deep link).
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(R.layout.activity_main) {

    enum class TabEnum { HOME, LEARN_CENTER, CIRCLE, MINE }

    private val fragments = HashMap<TabEnum, Fragment>()
    var currentTab: TabEnum? = null
        private set

    override fun initView() {
        binding.setActivity(this)
        WebViewInitializer.preload(this, binding.tabCenter)
        if (UrlConfig.AppSettings.isTestBuild()) DebugBallView(this, null).attach(this)
    }

    override fun initData() {
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // A route to a tab (NavKt.openRouterUrl) leaves the tab in the settings.
        UrlConfig.AppSettings.tab?.let {
            UrlConfig.AppSettings.setTab(null)
            switchTab(it)
        }
    }

    private fun handleIntent(intent: Intent) {
        try {
            switchTab(intent.getSerializableExtra(TAB_ENUM) as? TabEnum ?: currentTab ?: TabEnum.HOME)
            // A push's data or a deep link's "router" parameter: a web address or an app route.
            val link = intent.getStringExtra(PUSH_MSG_DATA)?.takeIf { it.isNotEmpty() }
                ?: intent.data?.let { it.getQueryParameter("router") ?: it.toString().takeIf { s -> s.startsWith("http") } }
            if (link.isNullOrEmpty()) return
            if (link.startsWith("http")) startWebView(link) else NavKt.openRouterUrl(this, link)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Bound to the four tabs by ActivityMainBinding. */
    fun onTabClicked(view: View) {
        when (view) {
            binding.tabFind -> switchTab(TabEnum.HOME)
            binding.tabHome -> switchTab(TabEnum.LEARN_CENTER)
            binding.tabMessage -> switchTab(TabEnum.CIRCLE)
            binding.tabMine -> switchTab(TabEnum.MINE)
        }
    }

    fun switchTab(tab: TabEnum) {
        if (tab == currentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        TabEnum.values().filter { it != tab }.forEach { t ->
            (fragments[t] ?: supportFragmentManager.findFragmentByTag(t.name))?.let { transaction.hide(it) }
        }
        val fragment = fragments.getOrPut(tab) {
            supportFragmentManager.findFragmentByTag(tab.name) ?: when (tab) {
                TabEnum.HOME -> HomeFragment()
                TabEnum.LEARN_CENTER -> LearnCenterFragment()
                TabEnum.CIRCLE -> CircleTabFragment()
                TabEnum.MINE -> MineFragment()
            }.also { transaction.add(R.id.frameLayout, it, tab.name) }
        }
        transaction.show(fragment).commitAllowingStateLoss()
        currentTab = tab
        tabs().forEach { (t, view) -> view.isSelected = t == tab }
    }

    /** The tab icons and labels take their state from these (duplicateParentState). */
    private fun tabs(): Map<TabEnum, View> = mapOf(
        TabEnum.HOME to binding.tabFind,
        TabEnum.LEARN_CENTER to binding.tabHome,
        TabEnum.CIRCLE to binding.tabMessage,
        TabEnum.MINE to binding.tabMine
    )

    /** Shows the tab bar again, or hides it while a page (a full-screen video) takes the whole screen. */
    fun goBackUi(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.bottomBar.visibility = visibility
        binding.dividerLine.visibility = visibility
    }

    companion object {
        const val TAB_ENUM = "TAB_ENUM"
        const val PUSH_MSG_TYPE = "PUSH_MSG_TYPE"
        const val PUSH_MSG_DATA = "PUSH_MSG_DATA"
    }
}
