package com.selvevia.velvivia.ui.main.mine

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.FragmentMineBinding
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.ui.main.circle.MineCircleTabFragment
import com.selvevia.velvivia.ui.main.mine.setting.SettingFragment
import com.selvevia.velvivia.utils.BanbanDialogBinder
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.NavKt.startFromFragment
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebViewFromFragment
import com.velvivia.base.BaseFragment
import density.DensityUtil
import util.ErrorLogger

/**
 * 我的：头像昵称、未读消息数、我的评论/点赞入口、游学联系、配置的网页入口（订单、反馈、企业资质）、客服与设置。
 * 所有点击由布局绑定的 MineClickListener 转到 onClick。
 */
class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {
        try {
            binding.setFragment(this)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) refresh()
    }

    /** 每次显示时刷新资料和未读数 */
    private fun refresh() {
        try {
            showProfile()
            CommonUtils.refreshUserProfile { showProfile() }
            binding.logoutButton.visibility = View.GONE
            CommonUtils.getMessageUnread { count ->
                try {
                    binding.logoutButton.visibility = if (count > 0) View.VISIBLE else View.GONE
                    binding.logoutButton.text = if (count > 99) "99+" else count.toString()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun showProfile() {
        try {
            // The binding's idText is the big, tappable line (tv_des); nameText is the small grey one (tv_id).
            if (!App.instance.isLogin()) {
                binding.idText.text = "点击登录"
                binding.nameText.text = ""
                binding.badgeImage.visibility = View.GONE
                binding.avatarImage.setImageResource(R.drawable.icon_avatar)
                return
            }
            val user = App.instance.getUserInfo()
            binding.idText.text = user.wechatName ?: user.mobile
            binding.nameText.text = user.learnNumber?.let { "ID：$it" } ?: ""
            binding.badgeImage.visibility = if (user.vipStatus == 1) View.VISIBLE else View.GONE
            with(ImageLoadExt) { binding.avatarImage.loadImage(context, user.wechatAvatar, R.drawable.icon_avatar) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 布局里所有可点击视图的点击 */
    fun onClick(view: View) {
        try {
            // 设置、企业资质与客服不需要登录；其余入口先去登录
            when (view) {
                binding.menuAbout.root, binding.settingsButton -> startFromFragment(SettingFragment::class.java.canonicalName)
                binding.menuOrders.root -> startWebViewFromFragment(UrlConfig.getUrls().enterpriseQualification)
                binding.menuAddress.root -> App.instance.showCustomService(requireContext(), "")
                else -> if (!App.instance.isLogin()) {
                    startFromFragment(LoginFragment::class.java.canonicalName)
                } else when (view) {
                    binding.backButton -> startWebViewFromFragment(UrlConfig.getUrls().siteMessage)
                    binding.menuHelp.root -> startWebViewFromFragment(UrlConfig.getUrls().myOrder)
                    binding.menuCoupons.root -> startWebViewFromFragment(UrlConfig.getUrls().feedBack)
                    binding.bannerFrame -> startFromFragment(MineCircleTabFragment::class.java.canonicalName, bundleOf(MineCircleTabFragment.SELECT_INDEX to 0))
                    binding.contentFrame -> startFromFragment(MineCircleTabFragment::class.java.canonicalName, bundleOf(MineCircleTabFragment.SELECT_INDEX to 1))
                    binding.inviteLayout -> showStudyTourContact()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 游学：有联系二维码时弹出添加班班微信 */
    private fun showStudyTourContact() {
        CommonUtils.getStudyTourContactInfo { info ->
            try {
                val host = activity ?: return@getStudyTourContactInfo
                if (info?.qrCodeImg.isNullOrEmpty()) {
                    startWebViewFromFragment(UrlConfig.getUrls().studyTour)
                    return@getStudyTourContactInfo
                }
                BaseDialog(host, R.layout.dialog_add_banban_wechat, BanbanDialogBinder(host, info))
                    .setGravity(Gravity.CENTER)
                    .setWidth(DensityUtil.dp2px(300f))
                    .showDelayed()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
