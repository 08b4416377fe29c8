/*
 * Fills a permission explanation dialog with a heading and a description chosen from the requested
 * permissions. tvConfirm receives the heading and tvCancel the longer explanation.
 */
package com.selvevia.velvivia.utils

import android.Manifest
import android.app.Dialog
import com.norretor.base.BaseDialog
import app.databinding.DialogPermissionBinding
import util.ErrorLogger

class PermissionDialogBinder(
    private val permissions: Array<String>
) : BaseDialog.ViewCreatedCallback<DialogPermissionBinding> {

    override fun onViewCreated(binding: DialogPermissionBinding, dialog: Dialog) {
        try {
            bindPermissionText(binding, dialog)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    private fun bindPermissionText(dialogBinding: DialogPermissionBinding, dialog: Dialog) {
        try {
            // The branches are tried in order storage, camera, microphone, and only the first
            // match applies. For example, a request for both READ_MEDIA_IMAGES and CAMERA shows
            // only the storage text. If none of the listed permissions is present, neither view is
            // changed and the layout's own text remains.
            when {
                permissions.any { it == Manifest.permission.WRITE_EXTERNAL_STORAGE || it == Manifest.permission.READ_EXTERNAL_STORAGE || it == Manifest.permission.READ_MEDIA_IMAGES || it == Manifest.permission.READ_MEDIA_VIDEO } -> {
                    dialogBinding.tvConfirm.text = "存储权限申请"
                    dialogBinding.tvCancel.text = "APP获取储存权限，用于在线客服、意见反馈及AI助手功能，从本地读取照片用于上传反馈问题"
                }
                permissions.any { it == Manifest.permission.CAMERA } -> {
                    dialogBinding.tvConfirm.text = "相机权限申请"
                    dialogBinding.tvCancel.text = "APP获取相机权限，用于在线客服、意见反馈及AI助手功能，拍摄照片用于上传问题"
                }
                permissions.any { it == Manifest.permission.RECORD_AUDIO } -> {
                    dialogBinding.tvConfirm.text = "麦克风权限申请"
                    dialogBinding.tvCancel.text = "APP获取麦克风权限，用于在线客服及AI助手功能，发送语音消息"
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
