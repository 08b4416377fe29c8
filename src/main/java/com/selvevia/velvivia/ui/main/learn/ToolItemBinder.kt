/*
 * Shows a learn center row that holds a two-column grid of tools, where each tool is an image that
 * opens its link in a web view. bindItem gives the row's inner RecyclerView a new grid layout and
 * adapter built from the tool list. That adapter passes each tool cell to bindToolItem together
 * with itself, so image loading can use the adapter's context. Cell size comes from the screen
 * width, and taps are tracked and filtered by a fast-click guard before navigation.
 */
package com.selvevia.velvivia.ui.main.learn

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.commonutil.ScreenUtil
import com.selvevia.velvivia.R
import com.velvivia.base.LayoutBindingAdapter
import com.selvevia.velvivia.data.Tool
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.NavKt
import density.DensityUtil
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard
import app.databinding.ItemLearnCenterSkuToolBinding
import app.databinding.ItemLearnCenterSkuToolItemBinding

/**
 * 学习列表上的实用工具视图项绑定器
 */
class ToolItemBinder(private val fragment: LearnCenterListFragment, context: Context) : BaseMultiTypeAdapter.ItemViewType<List<Tool>, ItemLearnCenterSkuToolBinding>(context, R.layout.item_learn_center_sku_tool) {

    override fun bindItem(data: List<Tool>, binding: ItemLearnCenterSkuToolBinding, position: Int, positionInRv: Int) {
        try {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.adapter = LayoutBindingAdapter<Tool, ItemLearnCenterSkuToolItemBinding>(context, R.layout.item_learn_center_sku_tool_item).apply {
                // Inside apply, this is the new adapter, which is why bindToolItem receives it as
                // its first argument.
                setItemBinder { t, b, p ->
                    bindToolItem(this, fragment,t,b,p)
                }
                setDataList(data)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun updateItem(data: List<Tool>, binding: ItemLearnCenterSkuToolBinding, position: Int, positionInRv: Int) {
        try {
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {

        /**
         * 打开链接
         */
        fun openToolLink(fragment: LearnCenterListFragment, tool: Tool, view: View) {
            try {
                // The tap is recorded before the fast-click check, so a tap that is then ignored
                // is still tracked.
                ClickTracker.track(view)

                // 快速点击则短路
                if(FastClickGuard.isFastClick(view)) return

                with(NavKt) { fragment.startWebViewFromFragment(tool.linkUrl) }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * 绑定工具视图项
         */
        fun bindToolItem(adapter: LayoutBindingAdapter<Tool, ItemLearnCenterSkuToolItemBinding>,fragment: LearnCenterListFragment, tool: Tool, binding: ItemLearnCenterSkuToolItemBinding, position: Int) {
            try {
                // 两列等宽（扣除间距），高度按 175:76 的比例计算
                val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
                // Example: with a 1080 px screen and dp2px(10f) returning 30, width is (1080 - 30)
                // / 2 = 525 using integer division. Height is 525 / 175 * 76 = 228, truncated to
                // an int.
                layoutParams.width = (ScreenUtil.getScreenWidth() - DensityUtil.dp2px(10f)) / 2
                layoutParams.height = (layoutParams.width*1.0f/175*76).toInt()
                binding.root.layoutParams = layoutParams

                // 加载图片
                with(ImageLoadExt) { binding.ivTool.loadImage(adapter.context, tool.imageUrl) }
                binding.ivTool.setOnClickListener { openToolLink(fragment,tool,it) }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
