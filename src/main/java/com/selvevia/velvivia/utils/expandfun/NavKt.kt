/*
 * Starts screens from either a string route or a class reference, and most paths end in a few
 * shared launch helpers. openRouterUrl splits a route into a page key and a query string, and
 * turns the query into string extras. It then opens one of four targets: MainActivity with a
 * stored tab, the in-app browser through startWebView, a fragment hosted by
 * startContainerActivity, or a plain Activity. The Fragment extensions find their hosting Activity
 * and delegate to the Activity helpers, so a detached fragment launches nothing. Each helper
 * catches its own exceptions; all except the two routing functions log them.
 */
package com.selvevia.velvivia.utils.expandfun

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvivia.base.BaseFragment
import com.velvivia.base.BaseLazyFragment
import com.velvivia.base.BaseRecyclerFragment
import com.velvivia.base.BaseTabFragment
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.ui.ContainerActivity
import com.selvevia.velvivia.ui.ContainerLandscapeActivity
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.ui.web.WebActivity
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.RouterPageMap
import util.ErrorLogger
import java.net.URLDecoder
import java.net.URLEncoder

object NavKt {

    // ================================================================================
    // 解析查询参数
    // ================================================================================
    private fun parseQueryParams(param: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        try {
            // A route with no "?" reaches here as an empty query and yields an empty map.
            if (param.isEmpty()) return map
            // 补全为完整 URL 以便解析查询参数
            val uri = Uri.parse("http://host/path" + param)
            // The query keeps its leading "?", so the dummy scheme, host and path prefix make it
            // parse as a full URL; e.g. "?id=5&URL=" gives {id=5}.
            for (key in uri.queryParameterNames) {
                if (key.isEmpty()) continue
                // getQueryParameter returns the first decoded value of a repeated key, so
                // "?a=1&a=2" maps a to "1"; empty keys and empty values never enter the map.
                uri.getQueryParameter(key)?.let { if (it.isNotEmpty()) map[key] = it }
            }
        } catch (e: Exception) { }
        // A parse failure is swallowed, and whatever pairs were collected before it are returned.
        return map
    }

    // ================================================================================
    // 路由跳转
    // ================================================================================
    fun openRouterUrl(context: Activity, routerUrl: String?) {
        // Every exception below is swallowed without logging, so an unknown class or a failed
        // launch ends with no sign.
        try {
            if (routerUrl.isNullOrEmpty()) return
            var q = ""; var p = routerUrl
            val i = routerUrl.indexOf("?")
            // Splits at the first "?" and keeps it in q; e.g. "courseDetail?id=5" gives p
            // "courseDetail" and q "?id=5", while a route without "?" is used whole as the key.
            if (i > -1) { p = routerUrl.substring(0, i); q = routerUrl.substring(i) }
            val m = parseQueryParams(q)
            // For these five keys, the tab value looked up in UrlConfig.AppSettings.tabs is stored
            // before MainActivity starts, and all query parameters are ignored.
            if (p == "minePage" || p == "circlePage" || p == "learnCenter" || p == "homePage" || p == "studyTourPage") {
                UrlConfig.AppSettings.setTab(UrlConfig.AppSettings.tabs[p])
                context.startClass(MainActivity::class.java)
                return
            }
            // A key missing from RouterPageMap.routeMap ends the call silently; the mapped value
            // is compared against canonical class names and loaded with Class.forName.
            val route = RouterPageMap.routeMap[p] ?: return
            if (route == WebActivity::class.java.canonicalName) {
                val b = Bundle(); var name = ""
                // Only the "URL" parameter becomes the page address; it is re-encoded because
                // startWebView decodes it, and every other parameter is copied into the extras.
                // With no non-empty URL parameter nothing opens.
                for (k in m.keys) { val v = m[k]; if (k != "URL") b.putString(k, v) else v?.let { name = URLEncoder.encode(it, "utf-8") } }
                if (name.isEmpty()) return
                context.startWebView(name, b)
                return
            }
            val cls = Class.forName(route)
            val b = Bundle(); for (k in m.keys) b.putString(k, m[k])
            // Only the immediate superclass is compared, and only by simple name, so a page that
            // reaches one of these bases through an intermediate class takes the Activity branch.
            val sn = cls.superclass.simpleName
            // Fragment 页面由 ContainerActivity 承载，其余按 Activity 直接启动
            if (sn == BaseFragment::class.java.simpleName || sn == BaseLazyFragment::class.java.simpleName
                || sn == BaseTabFragment::class.java.simpleName || sn == BaseRecyclerFragment::class.java.simpleName) {
                // Fragment pages receive the parameters inside the nested "bundle" extra, while
                // the Activity branch puts them in as top-level extras.
                context.startContainerActivity(route, b)
            } else {
                val intent = Intent(); intent.setClass(context, cls); intent.putExtras(b); context.startActivity(intent)
            }
        } catch (e: Exception) { }
    }

    // ================================================================================
    // Fragment 宿主跳转（ContainerActivity）
    // ================================================================================
    fun Activity.startContainerActivity(
        canonicalName: String?,
        bundle: Bundle = Bundle(),
        schemeData: Uri? = null,
        singleTop: Boolean = false,
        landscape: Boolean = false
    ) {
        try {
            // The portrait intent is built first; for landscape it is replaced by one for
            // ContainerLandscapeActivity that carries the same "fragment" and "bundle" extras.
            var intent = Intent(this, ContainerActivity::class.java)
            intent.putExtra("fragment", canonicalName)
            intent.putExtra("bundle", bundle)
            if (landscape) {
                intent = Intent(this, ContainerLandscapeActivity::class.java)
                intent.putExtra("fragment", canonicalName)
                intent.putExtra("bundle", bundle)
            }
            // CLEAR_TOP with SINGLE_TOP reuses a host already in the task, finishing the
            // activities above it, instead of stacking a new one.
            if (singleTop) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (schemeData != null) intent.data = schemeData
            startActivity(intent)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    fun Activity.startActivityWithPairs(canonicalName: String?, vararg pairs: Pair<String, Any?>) {
        // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, and that
        // exception is caught and logged here.
        try { startContainerActivity(canonicalName, bundleOf(*pairs)) } catch (e: Exception) { ErrorLogger.log(e) }
    }

    fun Fragment.startFromFragment(canonicalName: String?, bundle: Bundle = Bundle(), landscape: Boolean = false) {
        // landscape is passed by name so that schemeData keeps its default; singleTop stays false
        // on this path.
        try { activity?.startContainerActivity(canonicalName, bundle, landscape = landscape) } catch (e: Exception) { ErrorLogger.log(e) }
    }

    fun Fragment.startFragmentWithPairs(canonicalName: String?, vararg pairs: Pair<String, Any?>) {
        try { activity?.startContainerActivity(canonicalName, bundleOf(*pairs)) } catch (e: Exception) { ErrorLogger.log(e) }
    }

    // ================================================================================
    // Activity Result（ContainerActivity）
    // ================================================================================
    fun Activity.startContainerForResult(canonicalName: String?, requestCode: Int, bundle: Bundle = Bundle()) {
        try {
            val intent = Intent(this, ContainerActivity::class.java)
            intent.putExtra("fragment", canonicalName)
            intent.putExtra("bundle", bundle)
            // The result comes back to this Activity with requestCode; this path offers no
            // landscape or singleTop option.
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    fun Fragment.startForResultWithPairs(canonicalName: String?, requestCode: Int, vararg pairs: Pair<String, Any?>) {
        try {
            val act = activity ?: return
            val b = bundleOf(*pairs)
            val i = Intent(act, ContainerActivity::class.java)
            i.putExtra("fragment", canonicalName); i.putExtra("bundle", b)
            // Fragment.startActivityForResult is used, so the result is delivered to this
            // fragment's onActivityResult.
            startActivityForResult(i, requestCode)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    // ================================================================================
    // 共享元素跳转
    // ================================================================================
    fun Fragment.startWithSharedElements(canonicalName: String?, bundle: Bundle = Bundle(), vararg viewPairs: androidx.core.util.Pair<View, String>) {
        try {
            // Each view gets its pair's name as its transitionName, which the scene transition
            // uses to match views in the new screen; a null view is skipped.
            viewPairs.forEach { it.first?.transitionName = it.second }
            // requireActivity throws when the fragment is detached, and the catch logs it.
            val act = requireActivity()
            val intent = Intent(act, ContainerActivity::class.java)
            intent.putExtra("fragment", canonicalName); intent.putExtra("bundle", bundle)
            val sceneOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity as Activity, *viewPairs)
            ActivityCompat.startActivity(act, intent, sceneOptions.toBundle())
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    // ================================================================================
    // 内置浏览器
    // ================================================================================
    fun Activity.startWebView(url: String?, bundle: Bundle = Bundle(), linkType: Int = 1, thirdTips: String = "") {
        try {
            // A null or empty url opens nothing and shows no dialog.
            if (url.isNullOrEmpty()) return
            // The URL is decoded here, so callers pass it encoded; openRouterUrl re-encodes the
            // address it has already decoded.
            bundle.putString("URL", URLDecoder.decode(url, "utf-8"))
            // The caller's bundle itself receives the "URL" entry, since it is changed in place
            // before the launch.
            val call = { try { startClass(WebActivity::class.java, bundle) } catch (e: Exception) { ErrorLogger.log(e) } }
            // With linkType 2, a tips dialog shows thirdTips, or the default text when thirdTips
            // is empty, and WebActivity starts only from the dialog callback; any other linkType
            // starts it at once.
            if (linkType == 2) DialogUtil.showTipsDialog(
                this, thirdTips.ifEmpty { "您即将离开云帆书院进入第三方产品页面" }, fn = { try { call() } catch (e: Exception) { ErrorLogger.log(e) } })
            else call()
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    fun Fragment.startWebViewFromFragment(url: String?, bundle: Bundle = Bundle(), linkType: Int = 1, thirdTips: String = "") {
        try {
            // All arguments pass through unchanged; with no attached Activity nothing happens.
            activity?.startWebView(url, bundle, linkType, thirdTips)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    // ================================================================================
    // 普通 Activity 跳转
    // ================================================================================
    fun Activity.startClass(clz: Class<*>?, bundle: Bundle = Bundle()) {
        try {
            // The bundle's entries become top-level extras of the intent.
            val intent = Intent(this, clz)
            intent.putExtras(bundle)
            startActivity(intent)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    fun Fragment.startClassWithPairs(clz: Class<*>?, vararg pairs: Pair<String, Any?>) {
        // The pairs are turned into a bundle and launched with startClass; a detached fragment
        // does nothing.
        try { activity?.startClass(clz, bundleOf(*pairs)) } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
