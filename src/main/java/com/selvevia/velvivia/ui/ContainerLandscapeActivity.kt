/*
 * Hosts one fragment whose class name and argument bundle come from the launching Intent, and
 * shows it in R.id.content. onCreate either reuses the fragment saved under FRAGMENT_TAG or builds
 * a new one by reflection through createFragment. It then keeps a weak reference that
 * onSaveInstanceState writes back into the state bundle. Back presses go first to the hosted
 * fragment, and the activity finishes only when that fragment declines. The overridden lifecycle
 * callbacks catch exceptions and send them to ErrorLogger, and several report page events through
 * LaunchManager.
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
import androidx.fragment.app.FragmentTransaction
import com.efs.sdk.launch.LaunchManager
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.BackgroundLibrary
import com.selvevia.velvivia.R
import com.velvivia.base.BaseFragment
import com.umeng.message.PushAgent
import util.ErrorLogger
import androidx.annotation.ColorInt
import java.lang.ref.WeakReference

class ContainerLandscapeActivity : FragmentActivity() {

    companion object {
        /**
         * Intent extra keys: FRAGMENT carries the fully qualified fragment class name, and BUNDLE
         * carries its optional arguments.
         */
        const val FRAGMENT = "fragment"
        const val BUNDLE = "bundle"
        /**
         * Key the fragment manager uses to store and restore the hosted fragment in the
         * saved-state bundle.
         */
        private const val FRAGMENT_TAG = "content_fragment_tag"
    }

    /**
     * Set in onCreate and read in onSaveInstanceState; being weak, it does not keep the fragment
     * alive by itself.
     */
    var mFragment: WeakReference<Fragment>? = null

    /**
     * Runs from the back callback and finishes the activity unless the fragment in R.id.content
     * consumed the press.
     */
    private fun finishIfNoFragmentHandled() {
        try {
            if (isFragmentHandlingBack()) return
            finish()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Instantiates the named class through its public no-argument constructor and attaches the
     * BUNDLE extra when present. A null intent throws at once. Lookup, instantiation or access
     * errors are printed and then turned into a RuntimeException, which onCreate catches and logs.
     */
    private fun createFragment(intent: Intent?): Fragment {
        intent ?: throw RuntimeException("you must provide a page info to display")
        try {
            val fragmentName = intent.getStringExtra(FRAGMENT)
            if (fragmentName == null || "" == fragmentName) {
                finish()
            }
            val fragment = Class.forName(fragmentName!!).newInstance() as Fragment
            val args = intent.getBundleExtra(BUNDLE)
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        throw RuntimeException("fragment initialization failed!")
    }

    /**
     * True only when the container holds a BaseFragment whose onBackPressed returns true; no
     * fragment or any other type gives false.
     */
    private fun isFragmentHandlingBack(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.content)
        return fragment is BaseFragment<*> && fragment.onBackPressed()
    }

    /**
     * Recolors the fragment container; any failure is logged, not thrown.
     */
    fun setContentBackgroundColor(@ColorInt color: Int) {
        try {
            findViewById<View>(R.id.content).setBackgroundColor(color)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // Always applies the default configuration, ignoring system settings such as font scale
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        // Resets values such as fontScale to 1.0, so sp text sizes ignore the user's font setting.
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        try {
            super.onActivityReenter(resultCode, data)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            LaunchManager.onTracePage(this, "page_onCreate", true)
            // Called before super.onCreate and setContentView so that it is in place before the
            // layout is inflated.
            BackgroundLibrary.inject(this)
            // Pan moves the window content when the keyboard opens, instead of resizing the
            // layout.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_container)
            // With this activity as lifecycle owner, the enabled callback takes over back handling
            // while the activity is started.
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        try {
                            finishIfNoFragmentHandled()
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                },
            )
            val fm = supportFragmentManager
            var fragment: Fragment? = null
            // After recreation the saved fragment is reused with its state, instead of building a
            // fresh one from the intent.
            if (savedInstanceState != null) {
                fragment = fm.getFragment(savedInstanceState, FRAGMENT_TAG)
            }
            if (fragment == null) {
                fragment = createFragment(intent)
            }
            val ft: FragmentTransaction = fm.beginTransaction()
            // Replace removes any other fragment in R.id.content before this one is shown.
            ft.replace(R.id.content, fragment!!)
            ft.commit()
            mFragment = WeakReference(fragment)
            PushAgent.getInstance(this).onAppStart()
            ImmersionBar.with(this, false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        try {
            super.onNewIntent(intent)
            // Later getIntent calls return the new intent; the fragment on screen is not rebuilt.
            setIntent(intent)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onRestart() {
        try {
            LaunchManager.onTracePage(this, "page_onReStart", true)
            super.onRestart()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            LaunchManager.onTracePage(this, "page_onResume", false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            // Uses the same tag that onCreate passes to getFragment when restoring.
            supportFragmentManager.putFragment(outState, FRAGMENT_TAG, mFragment?.get()!!)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onStart() {
        try {
            LaunchManager.onTracePage(this, "page_onStart", true)
            super.onStart()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onStop() {
        try {
            LaunchManager.onTracePage(this, "page_onStop", true)
            super.onStop()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
