/*
 * Gives typed access to the single BannerViewPager in the item_home_banner layout. The static
 * factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id
 * fixed, supplying DataBindingUtil's default component when the caller gives none. They cast the
 * result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import com.zhpan.bannerview.BannerViewPager;

// item_home_banner 布局的绑定基类
public abstract class HomeBannerItemBinding extends ViewDataBinding {
  // 里面只有一个元素，一个 ZhPan 的轮播图元素，bannerPager
  @NonNull
  public final BannerViewPager bannerPager;

  public HomeBannerItemBinding(Object object, View view, int i_view, BannerViewPager bannerPager) {
    // i_view goes to ViewDataBinding as its count of observable local fields. The pager reference
    // is then stored once in the final field.
    super(object, view, i_view);
    this.bannerPager = bannerPager;
  }

  /**
   * Old version binding method
   */
  @NonNull
  @Deprecated
  public static HomeBannerItemBinding inflateWithObject(
      @NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    // No parent is given, so when this layout is used as a list item the root's layout_ sizes are
    // not applied against the list. Calling inflateWithParent with the list and flag false avoids
    // that.
    return (HomeBannerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_banner, null, false, object);
  }

  @Deprecated
  public static HomeBannerItemBinding bindWithObject(
      @NonNull View view,
      @Nullable Object object) {
    return (HomeBannerItemBinding) ViewDataBinding.bind(object, view, R.layout.item_home_banner);
  }

  public static HomeBannerItemBinding bind(@NonNull View view) {
    return bindWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Recommended binding method
   */
  @NonNull
  public static HomeBannerItemBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflateWithObject(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerItemBinding inflateWithParent(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      boolean flag) {
    // flag is attachToParent: true adds the root to viewGroup straight away, and false only uses
    // viewGroup to build layout parameters.
    return inflateWithParentAndObject(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBannerItemBinding inflateWithParentAndObject(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      boolean flag,
      @Nullable Object object) {
    return (HomeBannerItemBinding) ViewDataBinding.inflateInternal(
        layoutInflater, R.layout.item_home_banner, viewGroup, flag, object);
  }
}
