package com.selvevia.velvivia.ui.main.mine.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.databinding.ObservableBoolean
import app.databinding.FragmentSpecificSettingBinding
import com.selvevia.velvivia.R
import com.velvivia.base.BaseFragment
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

/**
 * 设置里的权限说明页（页面名 SpecificSettingFragment）：麦克风、相机两项权限的用途，点击去系统设置。
 * 参数 EXTRA_TYPE 为 0 时显示权限列表；flagVisible 为 true 时隐藏。
 */
class SettingHandler : BaseFragment<FragmentSpecificSettingBinding>(R.layout.fragment_specific_setting) {

    val flagVisible = ObservableBoolean(false)

    override fun initView() {
        try {
            flagVisible.set(arguments?.getInt("EXTRA_TYPE", 0) != 0)
            binding.setSettingViewModel(this)
            binding.includeTitle.setTitle("隐私")
            binding.includeItemFirst.root.setOnClickListener { openAppSettings(it) }
            binding.includeItemSecond.root.setOnClickListener { openAppSettings(it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 打开本应用的系统设置页，在那里开关权限 */
    private fun openAppSettings(view: android.view.View) {
        try {
            ClickTracker.track(view)
            if (FastClickGuard.isFastClick(view)) return
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
