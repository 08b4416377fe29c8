/*
 * Shows an H5 page inside a dialog. When the dialog's views are created, the WebView gets rounded
 * corners, a custom page client and chrome client, and shared setup from WebViewHelper. It then
 * starts loading the url with headers from DialogUtil. Tapping the root layout dismisses the
 * dialog through a click-tracked handler that ignores fast clicks.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.utils.jsbridge.JavaScriptInterfaceImpl
import app.databinding.DialogH5Binding
import density.DensityUtil
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard
import web.WebViewHelper
import webbridge.WebViewBridge

class WebDialogBinder(
    private val activity: Activity,
    private val url: String
) : BaseDialog.ViewCreatedCallback<DialogH5Binding> {

    override fun onViewCreated(binding: DialogH5Binding, dialog: Dialog) {
        try {
            bindWebView(binding, dialog)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    private fun bindWebView(dialogBinding: DialogH5Binding, dialog: Dialog) {
        try {
            val webView = dialogBinding.webView
            // One controller instance is shared by the page client and the JavaScript interface,
            // so page-ready signals and script calls reach the same bridge.
            val controller = WebViewBridge(webView)
            dialogBinding.rootLayout.setOnClickListener { onCloseClick(dialog, it) }
            dialogBinding.webView.setRadius(DensityUtil.dpToPx(16f))
            dialogBinding.webView.webViewClient = WebDialogClient(controller, dialog)
            dialogBinding.webView.webChromeClient = WebDialogChromeClient()
            // Compatibility mode lets an HTTPS page load some insecure subresources, such as
            // images, instead of blocking all mixed content.
            dialogBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            WebViewHelper.setup(activity, webView, false)
            dialogBinding.webView.loadUrl(url, DialogUtil.getH5Headers())
            dialogBinding.webView.settings.mediaPlaybackRequiresUserGesture = false
            // Page scripts reach the shared controller through the global name android.
            dialogBinding.webView.addJavascriptInterface(JavaScriptInterfaceImpl(controller), "android")
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    // The dialog is only shown once the page has finished loading.
    private class WebDialogClient(
        private val controller: WebViewBridge,
        private val dialog: Dialog
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            try {
                super.onPageFinished(view, url)
                // The controller is told the page is ready before the dialog becomes visible. A
                // page that never finishes loading therefore never appears.
                controller.onPageReady()
                dialog.show()
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            try {
                // Delegating to the superclass keeps WebViewClient's default handling of
                // certificate errors, which cancels the load.
                super.onReceivedSslError(view, handler, error)
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        }
    }

    companion object {
        private fun onCloseClick(dialog: Dialog, view: View) {
            try {
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.logError(e)
            }
        }
    }

    private class WebDialogChromeClient : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap? {
            // When the platform supplies no default poster, a transparent 10 by 10 bitmap is
            // returned, so video elements get a blank poster instead of none.
            return if (super.getDefaultVideoPoster() == null) {
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(Color.parseColor("#00000000"))
                }
            } else {
                super.getDefaultVideoPoster()
            }
        }
    }
}
