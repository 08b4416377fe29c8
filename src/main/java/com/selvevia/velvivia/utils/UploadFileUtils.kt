/*
 * Uploads one local file through the Qiniu SDK to the host and scheme taken from
 * AutoHttpManager.baseUrl(), using the key and upload token in the given AuthUploadBean. The
 * upload runs asynchronously. Its UpCompletionHandler either passes the "key" field of the
 * server's JSON reply to the callback or shows a toast. Only the failure and cancel paths dismiss
 * the optional dialog, so on success the dialog stays open.
 */
package com.selvevia.velvivia.utils

import android.app.Dialog
import android.net.Uri
import com.qiniu.android.common.FixedZone
import com.renrira.autohttp.AutoHttpManager
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.selvevia.velvivia.data.AuthUploadBean
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import java.io.File
import org.json.JSONObject
import util.ErrorLogger

object UploadFileUtils {
    fun upload(
        authBean: AuthUploadBean,
        file: File,
        opt: UploadOptions,
        dialog: Dialog? = null,
        callback: (String) -> Unit = {}
    ) {
        try {
            // A new UploadManager is built on every call, with a 10 connect timeout and a 60
            // response timeout. The upload host is the app's server (its setting,
            // assets/server_config.json), whose stand-in takes Qiniu's form upload.
            val server = Uri.parse(AutoHttpManager.baseUrl())
            val config: Configuration = Configuration.Builder()
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(FixedZone(arrayOf(server.authority)))
                .useHttps(server.scheme == "https")
                .build()
            val uploadManager = UploadManager(config)
            // put returns at once and complete runs later. An exception inside complete is caught
            // by the inner try, not by the outer one around this call.
            uploadManager.put(
                file,
                authBean.key,
                authBean.uploadToken,
                object : UpCompletionHandler {
                    override fun complete(
                        key: String?,
                        info: ResponseInfo?,
                        response: JSONObject?
                    ) {
                        try {
                            // A missing ResponseInfo is treated as an ordinary failure: the
                            // failure toast is shown and the dialog is dismissed.
                            if (info == null) {
                                ToastUtil.showShortToastMessage("提交失败，请重试")
                                dialog?.dismiss()
                                return
                            }
                            if (info.isOK) {
                                if (response != null) {
                                    // getString throws if the reply has no "key" field. The inner
                                    // catch then only logs it, so neither the callback nor a toast
                                    // nor a dismiss happens.
                                    val key = response.getString("key")
                                    callback(key)
                                } else {
                                    ToastUtil.showShortToastMessage("提交失败，请重试")
                                    dialog?.dismiss()
                                }
                            } else if (info.isCancelled) {
                                ToastUtil.showShortToastMessage("上传取消")
                                dialog?.dismiss()
                            } else {
                                ToastUtil.showShortToastMessage("提交失败，请重试")
                                dialog?.dismiss()
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                },
                opt
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
