/*
 * A custom RelativeLayout inflates a promotion layout and shows news items as a horizontal list,
 * hiding itself when there are none. The list adapter is built lazily on the first showNews call
 * and attaches the layout manager and adapter to the inflated binding, so inflation in init must
 * succeed first. Companion helpers size each item to half the available width, keep a 150:110
 * image ratio, open the item URL on click, and attach a tracking tag.
 */
package com.selvevia.velvivia.ui.main.home

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomePromotionItemBinding
import app.databinding.ItemHomePromotionSubBinding
import app.databinding.VideoItemBinding
import com.norretor.base.BaseCommonAdapter
import com.norretor.commonutil.ScreenUtil
import com.velvivia.base.LayoutBindingAdapter
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.NewsItem
import com.selvevia.velvivia.utils.expandfun.ImageLoadExt
import com.selvevia.velvivia.utils.expandfun.NavKt.startWebView
import kotlin.LazyThreadSafetyMode
import density.DensityUtil
import track.RecyclerItemTag
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard
import java.util.UUID

class HomePromotion(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private lateinit var binding: HomePromotionItemBinding

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this should only be touched from one thread. If
     * inflation failed, reading binding here throws, and showNews catches and logs that.
     */
    private val mAdapter: LayoutBindingAdapter<NewsItem, ItemHomePromotionSubBinding> by lazy(LazyThreadSafetyMode.NONE) {
        LayoutBindingAdapter<NewsItem, ItemHomePromotionSubBinding>(context, R.layout.item_home_promotion_sub).apply {
            binding.promotionList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.promotionList.adapter = this
            setItemBinder(BaseCommonAdapter.ItemBinder { data, binding, _ ->
                HomePromotion.bindItem(context,data, binding)
            })
            setOnTrackListener(BaseCommonAdapter.OnTrackListener { data, binding, _ ->
                HomePromotion.setTrackTag(data, binding)
            })
        }
    }

    init {
        try {
            // Inflation attaches to this view, so the layout becomes this RelativeLayout's child.
            val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            @Suppress("LeakingThis")
            binding = DataBindingUtil.inflate(inflater, R.layout.item_home_promotion, this, true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun showNews(fragment: HomeFragment, newsData: MutableList<NewsItem>?){
        try {
            // A null or empty list collapses the view with GONE so it takes no space.
            if(newsData == null || newsData.isEmpty()){
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            // The first call here creates and wires the adapter.
            mAdapter.setDataList(newsData)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    companion object{
        private fun bindItem(context:Context?,data: NewsItem, binding: ItemHomePromotionSubBinding) {
            try {
                // For example, a 1080px screen at density 3 loses 77dp (231px), leaving 849px, and
                // integer division gives 424px per item.
                val screenWidth = ScreenUtil.getScreenWidth() - DensityUtil.dpToPx(30f) - DensityUtil.dpToPx(42f) - DensityUtil.dpToPx(5f)
                val itemWidth = screenWidth / 2
                // 每个条目的宽度为可用宽度的一半
                val params = binding.llRoot.layoutParams as RecyclerView.LayoutParams
                // The cast assumes the row sits in a RecyclerView. Any other parent throws, and
                // the catch below logs it.
                params.width = itemWidth
                binding.llRoot.layoutParams = params

                //设置宽高比
                binding.rlImage.layoutParams = (binding.rlImage.layoutParams as LinearLayout.LayoutParams).apply {
                    width = itemWidth
                    // With 424px width the height is 424*110/150 = 310.93, truncated to 310.
                    height = (itemWidth * 110f / 150).toInt()
                }
                binding.apply {
                    titleText.text = data.title
                    // Only type 2 shows the icon and the left layout. Every other type hides both.
                    iconImage.visibility = if (data.type == 2) View.VISIBLE else View.GONE
                    leftLayout.visibility = if (data.type == 2) View.VISIBLE else View.GONE
                    with(ImageLoadExt) { ivImage.loadImage(context, data.coverImg, R.drawable.icon_course_default) }
                    root.setOnClickListener {
                        onItemClick(context,data, it)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onItemClick(context:Context?,item: NewsItem, view: View) {
            try {
                // The click is tracked before the fast-click check, so rapid repeat taps are still
                // recorded. If context is not an Activity, nothing opens.
                ClickTracker.track(view)
                if (FastClickGuard.isFastClick(view)) return
                (context as? Activity)?.startWebView(item.url)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun setTrackTag(data: NewsItem, binding: ItemHomePromotionSubBinding) {
            try {
                // Each bind creates a fresh UUID. The id falls back to an empty string when null,
                // and the type is VideoItemBinding's canonical name.
                binding.root.setTag(com.norretor.calendar.R.id.qiniu_track_event_recyclerview_item_tag, RecyclerItemTag(name = binding.titleText.text.toString(), type = VideoItemBinding::class.java.canonicalName, id = data.id ?: "", uuid = UUID.randomUUID().toString()))
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
