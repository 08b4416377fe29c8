/*
 * Hosts one fragment whose class name and arguments arrive in the launching Intent, and places it
 * in the content container. On first launch, onCreate builds the fragment by reflection. After a
 * restore, it reuses the one saved under a fixed tag. Either way it records the fragment in
 * mFragment, so onSaveInstanceState can store it again under that tag. Back presses go through a
 * dispatcher callback: a BaseFragment on top may consume them, and otherwise the activity
 * finishes. Lifecycle overrides catch exceptions and send them to ErrorLogger instead of
 * rethrowing.
 */
package com.selvevia.velvivia.ui

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.annotation.ColorInt
import com.efs.sdk.launch.LaunchManager
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.BackgroundLibrary
import com.selvevia.velvivia.R
import com.velvivia.base.BaseFragment
import com.umeng.message.PushAgent
import java.lang.ref.WeakReference
import util.ErrorLogger

class ContainerActivity : FragmentActivity() {

    companion object {
        /**
         * Intent extra key holding the fully qualified fragment class name, e.g.
         * "com.example.HomeFragment", which createFragment loads with Class.forName.
         */
        const val FRAGMENT = "fragment"

        /**
         * Intent extra key for the Bundle that becomes the fragment's arguments.
         */
        const val BUNDLE = "bundle"

        /**
         * Key used both to put the hosted fragment into the saved state Bundle and to get it back
         * in onCreate.
         */
        private const val FRAGMENT_TAG = "content_fragment_tag"
    }

    private fun finishIfUnhandled() {
        try {
            // A top fragment returning true from onBackPressed keeps the activity open.
            if (isTopFragmentBackHandled()) return
            finish()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 从Intent中的类名创建fragment
     */
    private fun createFragment(intent: Intent?): Fragment {
        if (intent == null) {
            throw RuntimeException("you must provide a page info to display")
        }
        try {
            val fragmentClz = intent.getStringExtra(FRAGMENT)
            if (fragmentClz == null || "" == fragmentClz) {
                finish()
            }
            // The class needs a public no-argument constructor. A class that is not a Fragment
            // raises ClassCastException, which none of the catches below handle, so it reaches the
            // caller.
            val f = Class.forName(fragmentClz!!).newInstance() as Fragment
            val args = intent.getBundleExtra(BUNDLE)
            // Arguments are set only when the Intent carries a Bundle, so a fragment launched
            // without one sees null arguments.
            if (args != null) f.arguments = args
            return f
        } catch (ex: ClassNotFoundException) {
            ex.printStackTrace()
        } catch (ex: InstantiationException) {
            ex.printStackTrace()
        } catch (ex: IllegalAccessException) {
            ex.printStackTrace()
        }
        // Reached only after one of the three reflection exceptions was caught and printed.
        throw RuntimeException("fragment initialization failed!")
    }

    private fun isTopFragmentBackHandled(): Boolean {
        // An empty container, or a fragment that is not a BaseFragment, counts as unhandled, so
        // the activity finishes.
        val topFragment = supportFragmentManager.findFragmentById(R.id.content) ?: return false
        if (topFragment !is BaseFragment<*>) return false
        return topFragment.onBackPressed()
    }

    fun setContainerColor(@ColorInt color: Int) {
        try {
            // Colors the container behind the fragment. If the view lookup throws, the error is
            // reported, not rethrown.
            findViewById<View>(R.id.content).setBackgroundColor(color)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    // 避免修改系统字体的大小。
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        // Resetting to defaults on every call pins fontScale to 1.0, whatever the system font size
        // is.
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    public override fun onActivityReenter(resultCode: Int, data: Intent) {
        try {
            super.onActivityReenter(resultCode, data)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            LaunchManager.onTracePage(this, "page_onCreate", true)
            BackgroundLibrary.inject(this)
            // Set before the content view exists, so the window pans instead of resizing when the
            // keyboard opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_container)

            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        try {
                            finishIfUnhandled()
                        } catch (e: Exception) {
                            ErrorLogger.report(e)
                        }
                    }
                }
            )

            val fm = supportFragmentManager

            val fragment: Fragment? =
                if (savedInstanceState != null) {
                    // activity被系统回收后重新创建，取系统已缓存的fragment
                    fm.getFragment(savedInstanceState, FRAGMENT_TAG)
                } else null

            // A restored fragment is reused, and the replace below puts it back into the container
            // instead of creating a second instance.
            val realFragment = fragment ?: createFragment(intent)

            val ft = fm.beginTransaction()
            ft.replace(R.id.content, realFragment)
            ft.commit()

            // Only a weak reference is kept. onSaveInstanceState dereferences it and needs the
            // fragment still alive at that point.
            mFragment = WeakReference(realFragment)

            // 在应用中添加PushAgent.onAppStart()，放在onCreate中
            PushAgent.getInstance(this).onAppStart()

            val mImmersionBar = ImmersionBar.with(this, false)
            mImmersionBar.fitsSystemWindows(false)
            mImmersionBar.statusBarDarkFont(true, 0.2f)
            mImmersionBar.navigationBarDarkIcon(true)
            // Passes a color resource id, not a resolved color value.
            mImmersionBar.navigationBarColor(com.selvevia.velvivia.R.color.white)
            mImmersionBar.init()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        try {
            super.onNewIntent(intent)
            // 让getIntent()返回最新的Intent
            setIntent(intent)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onRestart() {
        try {
            LaunchManager.onTracePage(this, "page_onReStart", true)
            super.onRestart()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // The trace flag is false here, unlike in the other lifecycle calls.
            LaunchManager.onTracePage(this, "page_onResume", false)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            // Stores the fragment under FRAGMENT_TAG so that onCreate can fetch it with
            // getFragment after recreation.
            supportFragmentManager.putFragment(outState, FRAGMENT_TAG, mFragment?.get()!!)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onStart() {
        try {
            LaunchManager.onTracePage(this, "page_onStart", true)
            super.onStart()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onStop() {
        try {
            LaunchManager.onTracePage(this, "page_onStop", true)
            super.onStop()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Assigned in onCreate and read in onSaveInstanceState.
     */
    var mFragment: WeakReference<Fragment>? = null
}
