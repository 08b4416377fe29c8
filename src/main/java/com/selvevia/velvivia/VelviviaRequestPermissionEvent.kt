/*
 * Handles the customer-service SDK's permission-request events. onEvent passes each event to
 * handlePermissionEvent, which maps the scenesType code to a microphone, camera or storage
 * permission. shouldRequestPermission then decides whether to show an explanation dialog; its
 * per-permission flags persist in the default MMKV store, so the first request for each permission
 * always shows the dialog. When the user confirms the dialog, success is reported through the SDK
 * callback. Otherwise a toast is shown and the callback is not called. Exceptions are caught and
 * logged at every level.
 */
package com.selvevia.velvivia

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.tencent.mmkv.MMKV

import permission.PermissionUtils

import util.ErrorLogger

/**
 * 客户端权限申请回调
 */
class VelviviaRequestPermissionEvent(private val mApplicationContext: Context) : UnicornEventBase<RequestPermissionEventEntry> {
    /**
     * Maps a permission name to its display label, and several permissions share one label;
     * describePermissions reads this map.
     */
    private val permissionLabels = HashMap<String, String>()
    
    /**
     * If any assignment throws, the exception is only logged and the map stays partly filled.
     */
    init {
        try {
            permissionLabels [Manifest.permission.RECORD_AUDIO] = "麦克风"
            permissionLabels [Manifest.permission.CAMERA] = "相机"
            permissionLabels [Manifest.permission.READ_EXTERNAL_STORAGE] = "存储"
            permissionLabels [Manifest.permission.WRITE_EXTERNAL_STORAGE] = "存储"
            permissionLabels [Manifest.permission.READ_MEDIA_AUDIO] = "多媒体文件"
            permissionLabels [Manifest.permission.READ_MEDIA_IMAGES] = "多媒体文件"
            permissionLabels [Manifest.permission.READ_MEDIA_VIDEO] = "多媒体文件"
            permissionLabels [Manifest.permission.POST_NOTIFICATIONS] = "通知栏权限"
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // 每个权限第一次总是弹出说明，之后由系统判断是否还需要说明
    private fun shouldRequestPermission(context: Context, permission: String): Boolean {
        // decodeBool returns false for a missing key, so the first call stores true under
        // "permission.<name>" and returns true. For example, the first CAMERA request returns
        // true, and later CAMERA requests return whatever shouldShowRationale reports.
        return if (!MMKV.defaultMMKV().decodeBool("permission.$permission")) {
            MMKV.defaultMMKV().putBoolean("permission.$permission", true)
            true
        } else {
            // Requires an Activity context; any other Context throws ClassCastException here,
            // which the caller's try block logs.
            val shouldAsk = PermissionUtils.shouldShowRationale(context as Activity, permission)
            shouldAsk
        }
    }

    private fun handlePermissionEvent(requestPermissionEventEntry: RequestPermissionEventEntry, context: Context, callback: EventCallback<RequestPermissionEventEntry>) {
        try {

            // scenesType serves as the request code; code 10 returns without showing a dialog or
            // calling the callback.
            val requestCode = requestPermissionEventEntry.scenesType
            if (requestCode == 10) return
            describePermissions(requestPermissionEventEntry.permissionList)
            // Code 8 is the microphone case.
            if (requestCode == 8) {
                if (shouldRequestPermission(context,Manifest.permission.RECORD_AUDIO)) {
                    // The success callback is called only from the lambda passed to the dialog.
                    DialogUtil.showPermissionDialog(
                        context as Activity,
                        context.getString(R.string.permission_voice_title),
                        context.getString(R.string.permission_voice_desc),
                        context.getString(R.string.btn_confirm),
                        context.getString(R.string.btn_cancel)
                    ) {
                        try {
                            callback.onProcessEventSuccess(requestPermissionEventEntry)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                } else {
                    // Nothing is reported to the callback in this branch, only the toast is shown.
                    with(ToastUtil) { ToastUtil.showShortToast("没有权限，无法录音") }
                }
            } else if (requestCode == 7 || requestCode == 9 || requestCode in 1 until 7) {
                // Codes 1, 7 and 9 use the camera; the remaining codes 2 through 6 use storage.
                if (requestCode == 1 || requestCode == 7 || requestCode == 9) {
                    if (shouldRequestPermission(context,Manifest.permission.CAMERA)) {
                        DialogUtil.showPermissionDialog(
                            context as Activity,
                            context.getString(R.string.permission_camera_title),
                            context.getString(R.string.permission_camera_desc),
                            context.getString(R.string.btn_confirm),
                            context.getString(R.string.btn_cancel)
                        ) {
                            try {
                                callback.onProcessEventSuccess(requestPermissionEventEntry)
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    } else {
                        with(ToastUtil) { ToastUtil.showShortToast("没有权限，无法拍照") }
                    }
                } else if(requestCode in 2..6){
                    // Android 13 grants the media permission; READ_EXTERNAL_STORAGE is never granted there.
                    val storage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
                    // The first-time flag is keyed by the chosen permission, so on API 33 and
                    // above the READ_MEDIA_IMAGES flag is tracked, separate from
                    // READ_EXTERNAL_STORAGE.
                    if (shouldRequestPermission(context, storage)) {
                        DialogUtil.showPermissionDialog(
                            context as Activity,
                            context.getString(R.string.permission_storage_title),
                            context.getString(R.string.permission_storage_desc),
                            context.getString(R.string.btn_confirm),
                            context.getString(R.string.btn_cancel)
                        ) {
                            try {
                                callback.onProcessEventSuccess(requestPermissionEventEntry)
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    } else {
                        with(ToastUtil) { ToastUtil.showShortToast("没有权限，无法读取相册") }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onEvent(
        requestPermissionEventEntry: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
       // This second catch logs anything that escapes handlePermissionEvent's own handler, so no
       // exception reaches the SDK.
       try{
           handlePermissionEvent(requestPermissionEventEntry, context, callback)
       }catch (e:Exception){
           ErrorLogger.log(e)
       }
    }

    override fun onDenyEvent(context: Context, requestPermissionEventEntry: RequestPermissionEventEntry): Boolean {
       // Returns true for every denial without reading the context or the entry.
       return true
    }


    // 把权限列表转成用"、"分隔的权限名称
    private fun describePermissions(permissionList: List<String>?): String {
        // A null or empty list gives an empty string.
        if (permissionList == null || permissionList.size == 0) {
            return ""
        }
        // The HashSet collapses shared labels, so READ_EXTERNAL_STORAGE plus
        // WRITE_EXTERNAL_STORAGE yield one storage label. Its iteration order is not the list
        // order.
        val descriptionSet = HashSet<String?>()
        for (i in permissionList.indices) {
              // A permission missing from permissionLabels looks up null, which isEmpty treats as
              // empty, so it is skipped.
              if (!TextUtils.isEmpty(permissionLabels[permissionList.get(i)])) {
                  descriptionSet.add(permissionLabels[permissionList.get(i)])
              }
        }
        if (descriptionSet.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (description in descriptionSet) {
            builder.append(description)
            builder.append("、")
        }
        // Drops the trailing separator. For example, RECORD_AUDIO and CAMERA produce their two
        // labels joined by one "、", in set order.
        if (builder.length > 0) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }
}
