package com.selvevia.velvivia.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import app.databinding.DialogChoosePhotoBinding
import app.databinding.WebViewActivityBinding
import com.bumptech.glide.Glide
import com.norretor.base.BaseDialog
import com.qiniu.android.storage.UploadOptions
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.DownloadRecordStore
import com.selvevia.velvivia.utils.FileDownloader
import com.selvevia.velvivia.utils.ImagePickerUtils
import com.selvevia.velvivia.utils.MediaPathResolver
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.UploadFileUtils
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebView
import com.selvevia.velvivia.utils.jsbridge.JavaScriptInterfaceImpl
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.velvivia.base.BaseFragment
import util.ErrorLogger
import webbridge.WebViewBridge
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

/**
 * The in-app web page WebActivity hosts: title bar and back, the page loaded with the H5 token (query
 * `token=` and header `Token`, as WebViewInitializer does), the JS bridge "android" answering through
 * this fragment, offline H5 files, the SLS error report, and the pay state the bridge and
 * WXPayEntryActivity share.
 */
class WebViewFragment : BaseFragment<WebViewActivityBinding>(R.layout.activity_webview),
    JavaScriptInterfaceImpl.JavaScriptCallback {

    private var bridge: WebViewBridge? = null
    private var url: String? = null
    private var loadedUrl: String? = null
    private var fixedTitle = false
    private var matchOfflineResNumber = 0
    private var matchOfflineResSize = 0L

    // the file chooser of the page (<input type=file>) or the bridge's showImagePicker callback id
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    private var imageCallbackId: String? = null
    private var chooserType = ImagePickerUtils.TYPE_IMAGE
    private var chooserLaunched = false
    private var pendingImageUri: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // the binding's first pass sets its default title; the page's title comes after it
        binding.executePendingBindings()
        url = arguments?.getString("URL")
        val title = arguments?.getString("TITLE")
        fixedTitle = !title.isNullOrEmpty()
        binding.titleBar.setTitle(title ?: "")
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = PageClient()
        webView.webChromeClient = ChromeClient()
        val bridge = WebViewBridge(webView)
        this.bridge = bridge
        webView.addJavascriptInterface(JavaScriptInterfaceImpl(bridge, this), "android")
    }

    override fun initListener() {
        binding.titleBar.ivIcon.setOnClickListener { onBack() }
        binding.backImage.setOnClickListener { onBack() }
        binding.titleBar.ivMore.setOnClickListener { finish() }
        binding.closeText.setOnClickListener {
            binding.rootLayout.visibility = View.GONE
            binding.webView.reload()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }

    override fun initData() = loadData()

    /** Loads the page; WebActivity calls it before the view exists, so the view's creation loads it. */
    override fun loadData() {
        try {
            val url = url
            if (view == null || url.isNullOrEmpty()) return
            val token = App.instance.getUserInfo().token
            val loadUrl = "$url${if (url.contains("?")) "&" else "?"}token=$token"
            loadedUrl = loadUrl
            binding.webView.loadUrl(loadUrl, DialogUtil.getH5Headers())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        super.onResume()
        current = WeakReference(this)
        // an order WXPayEntryActivity found paid: the page shows it from the server
        if (paySuccess) {
            paySuccess = false
            binding.webView.reload()
        }
    }

    override fun onDestroyView() {
        fileChooserCallback?.onReceiveValue(null)
        fileChooserCallback = null
        binding.webView.destroy()
        super.onDestroyView()
    }

    private inner class PageClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.loadingBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.loadingBar.visibility = View.GONE
            bridge?.onPageReady()
            binding.titleBar.ivMore.visibility = if (view?.canGoBack() == true) View.VISIBLE else View.GONE
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            try {
                val file = H5OfflineResManager.resolveOfflineFile(request, true)
                if (file != null && file.isFile) {
                    matchOfflineResNumber++
                    matchOfflineResSize += file.length()
                    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "text/html"
                    return WebResourceResponse(mime, "utf-8", FileInputStream(file))
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            if (request.isForMainFrame) binding.rootLayout.visibility = View.VISIBLE
            ScopeUtils.executeTask(HostAddressLookup(request), SlsErrorReporter(request, this@WebViewFragment, error))
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (!fixedTitle && !title.isNullOrEmpty()) binding.titleBar.setTitle(title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.loadingBar.progress = newProgress
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            fileChooserCallback?.onReceiveValue(null)
            fileChooserCallback = filePathCallback
            imageCallbackId = null
            val accept = fileChooserParams?.acceptTypes?.firstOrNull { it.isNotEmpty() } ?: ""
            showChooser(if (accept.startsWith("video")) ImagePickerUtils.TYPE_VIDEO else ImagePickerUtils.TYPE_IMAGE)
            return true
        }
    }

    /** Camera or album (dialog_choose_photo: tv_camera / tv_album / tv_cancel). */
    private fun showChooser(type: String) {
        chooserType = type
        chooserLaunched = false
        pendingImageUri = null
        BaseDialog(activity, R.layout.dialog_choose_photo, object : BaseDialog.ViewCreatedCallback<DialogChoosePhotoBinding> {
            override fun onViewCreated(dialogBinding: DialogChoosePhotoBinding, dialog: Dialog) {
                // the binding's names are swapped: albumText is tv_camera, cameraText is tv_album
                dialogBinding.albumText.setOnClickListener { CaptureImageAction(this@WebViewFragment, type, dialog).invoke() }
                dialogBinding.cameraText.setOnClickListener {
                    LaunchFileChooserAction(this@WebViewFragment).invoke()
                    dialog.dismiss()
                }
                dialogBinding.cancelText.setOnClickListener { dialog.dismiss() }
            }
        }).setGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setDismissListener(object : BaseDialog.DismissListener {
                override fun onDismiss() {
                    if (!chooserLaunched && pendingImageUri == null) deliverImage(null)
                }
            }).showDelayed()
    }

    @Deprecated("the camera and gallery are started with startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val ok = resultCode == Activity.RESULT_OK
        when (requestCode) {
            ImagePickerUtils.GET_IMAGE_BY_CAMERA ->
                deliverImage(pendingImageUri?.takeIf { ok && it.isNotEmpty() }?.let { Uri.fromFile(File(it)) })
            ImagePickerUtils.GET_IMAGE_FROM_GALLERY -> deliverImage(if (ok) data?.data else null)
        }
    }

    /** The picked image goes to the page's file input, or is uploaded and its key answers showImagePicker. */
    private fun deliverImage(uri: Uri?) {
        pendingImageUri = null
        chooserLaunched = false
        fileChooserCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        fileChooserCallback = null
        val callbackId = imageCallbackId ?: return
        imageCallbackId = null
        val context = context ?: return
        val path = uri?.let { MediaPathResolver.resolvePath(it, context) }
        if (path.isNullOrEmpty()) {
            bridge?.sendResult(mapOf("success" to 0), callbackId)
            return
        }
        AutoRequest.create { }.getUploadToken({ auth ->
            UploadFileUtils.upload(auth, File(path), UploadOptions(null, null, false, null, null)) { key ->
                bridge?.sendResult(mapOf("success" to 1, "key" to key), callbackId)
            }
        }, { bridge?.sendResult(mapOf("success" to 0), callbackId) })
    }

    // bridge calls arrive on the JavaBridge thread or an IO coroutine: the views are touched on the main thread
    private fun onUi(action: () -> Unit) {
        activity?.runOnUiThread {
            try {
                if (view != null) action()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    override fun onBack() = onUi {
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    override fun onReset() = onUi {
        binding.titleBar.ivIcon.visibility = View.VISIBLE
        binding.titleBar.layoutContent.visibility = View.GONE
    }

    override fun hideLeftBackButton() = onUi {
        binding.titleBar.ivIcon.visibility = View.GONE
    }

    override fun setTitle2(data: Map<String, String>) = onUi {
        binding.titleBar.setTitle(data["title"] ?: "")
        fixedTitle = true
    }

    override fun setRightButton2(data: Map<String, String>) = onUi {
        val right = binding.titleBar
        right.layoutContent.visibility = View.VISIBLE
        right.tvSubtitle.text = data["title"] ?: ""
        right.ivBadge.visibility = if (data["imgUrl"].isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!data["imgUrl"].isNullOrEmpty()) Glide.with(this).load(data["imgUrl"]).into(right.ivBadge)
        right.layoutContent.setOnClickListener { activity?.startWebView(data["url"]) }
    }

    override fun removeRightButton2() = onUi {
        binding.titleBar.layoutContent.visibility = View.GONE
    }

    override fun chooseImageFromAlbum(callbackId: String) = onUi {
        fileChooserCallback = null
        imageCallbackId = callbackId
        chooserType = ImagePickerUtils.TYPE_IMAGE
        launchFileChooser(this)
    }

    override fun chooseImageFromCamera(callbackId: String) = onUi {
        fileChooserCallback = null
        imageCallbackId = callbackId
        setPendingImageUri(this, ImagePickerUtils.captureMediaFromFragment(this, ImagePickerUtils.TYPE_IMAGE))
    }

    /** A file of the page through the system DownloadManager; its id is kept by DownloadRecordStore. */
    override fun downloadFile2(data: Map<String, String>, callbackId: String) = onUi {
        val fileUrl = data["url"]
        if (fileUrl.isNullOrEmpty()) {
            bridge?.sendResult(mapOf("success" to 0), callbackId)
            return@onUi
        }
        val request = DownloadManager.Request(Uri.parse(fileUrl))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        data["fileName"]?.let { request.setDestinationInExternalFilesDir(requireContext(), null, it) }
        val id = (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        DownloadCallback(fileUrl).invoke(id)
        bridge?.sendResult(mapOf("success" to 1), callbackId)
    }

    override fun getDownloadStatus2(data: Map<String, String>, callbackId: String) = onUi {
        val id = DownloadRecordStore.findIdByValue(data["url"])
        val info = FileDownloader.queryDownloadInfo(requireContext(), id)
        bridge?.sendResult(mapOf("downloaded" to info[0], "total" to info[1], "status" to info[2]), callbackId)
    }

    override fun showDownloadFile2(data: Map<String, String>, callbackId: String) = onUi {
        val id = DownloadRecordStore.findIdByValue(data["url"])
        val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val fileUri = if (id > 0) manager.getUriForDownloadedFile(id) else null
        if (fileUri == null) {
            bridge?.sendResult(mapOf("success" to 0), callbackId)
            return@onUi
        }
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(fileUri, manager.getMimeTypeForDownloadedFile(id))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        bridge?.sendResult(mapOf("success" to 1), callbackId)
    }

    companion object {
        // the web page resumed last: the one a pay result returns to
        private var current: WeakReference<WebViewFragment>? = null

        // set by the bridge's weChatPay: the page waits for WeChat's own answer
        private var payFlag = false
        private var payCallbackId: String? = null
        private var paySuccess = false

        @JvmStatic
        fun setPayFlag(waiting: Boolean) {
            payFlag = waiting
        }

        @JvmStatic
        fun blWaiting(): Boolean = payFlag

        @JvmStatic
        fun setPayCallbackId(callbackId: String?) {
            payCallbackId = callbackId
        }

        @JvmStatic
        fun getPayCallbackId(): String? = payCallbackId

        /** WeChat's pay answer to the page that asked (weChatPay's callback id). */
        @JvmStatic
        fun handleResp(resp: BaseResp) {
            payFlag = false
            val callbackId = payCallbackId ?: return
            payCallbackId = null
            current?.get()?.bridge?.sendResult(mapOf("errCode" to resp.errCode, "errStr" to resp.errStr), callbackId)
        }

        /** The server found the order paid: the page reloads when it shows again. */
        @JvmStatic
        fun setPaySuccess(success: Boolean) {
            paySuccess = success
        }

        @JvmStatic
        fun setPendingImageUri(fragment: WebViewFragment, path: String?) {
            fragment.pendingImageUri = path
        }

        @JvmStatic
        fun launchFileChooser(fragment: WebViewFragment) {
            fragment.chooserLaunched = true
            ImagePickerUtils.pickImageFromFragment(fragment, fragment.chooserType)
        }

        @JvmStatic
        fun loadedUrl(fragment: WebViewFragment): String? = fragment.loadedUrl

        @JvmStatic
        fun matchOfflineResNumber(fragment: WebViewFragment): Int = fragment.matchOfflineResNumber

        @JvmStatic
        fun matchOfflineResSize(fragment: WebViewFragment): Long = fragment.matchOfflineResSize
    }
}
