/*
 * Holds typed references to the views of item_learn_center_course: plain and custom image views, a
 * BLLinearLayout, and text views, some of them from the background library. The constructor first
 * hands the component, root and i_view to ViewDataBinding, then stores each view in a final field.
 * The static factories either inflate the layout through ViewDataBinding.inflateInternal or attach
 * to an existing tree through ViewDataBinding.bind. In both cases the layout id is fixed and the
 * result is cast to this type. Factories without an object argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ResizableImageView;
import com.selvevia.velvivia.view.round.RoundImageView;

// item_learn_center_course
public abstract class LearnCenterCourseItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ResizableImageView thumbnailImage;

  @NonNull
  public final BLLinearLayout itemLayout;

  @NonNull
  public final BLTextView itemTitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final BLTextView tagText;

  @NonNull
  public final TextView studentCountText;

  @NonNull
  public final TextView durationText;

  // 构造函数
  public LearnCenterCourseItemBinding(
      Object object,
      View view,
      int i_view,
      ImageView coverImage,
      RoundImageView avatarImage,
      ImageView badgeImage,
      ResizableImageView thumbnailImage,
      BLLinearLayout itemLayout,
      BLTextView itemTitleText,
      TextView priceText,
      BLTextView tagText,
      TextView studentCountText,
      TextView durationText) {
    super(object, view, i_view);

    // Several arguments share types: coverImage and badgeImage are both ImageView, and priceText,
    // studentCountText and durationText are all TextView. A swapped argument therefore compiles
    // and silently points a field at the wrong view.
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.thumbnailImage = thumbnailImage;
    this.itemLayout = itemLayout;
    this.itemTitleText = itemTitleText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.studentCountText = studentCountText;
    this.durationText = durationText;
  }

  /**
   * Old version binding method
   */
  @NonNull
  @Deprecated
  public static LearnCenterCourseItemBinding inflateWithObject(
      @NonNull LayoutInflater layoutInflater,
      @Nullable Object object) {
    // Passes a null parent and attachToParent false. For rows in a list, use inflateWithParent
    // with the list as viewGroup and flag false, so the row's layout_ attributes are resolved for
    // it.
    return (LearnCenterCourseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_learn_center_course, null, false, object);
  }

  @Deprecated
  public static LearnCenterCourseItemBinding bindWithObject(
      @NonNull View view,
      @Nullable Object object) {
    // view must be the root of a tree inflated from item_learn_center_course, since the layout id
    // is fixed here.
    return (LearnCenterCourseItemBinding) ViewDataBinding.bind(object, view,
        R.layout.item_learn_center_course);
  }

  public static LearnCenterCourseItemBinding bind(@NonNull View view) {
    return bindWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Recommended binding method
   */
  // 用于创建并绑定 LearnCenterCourseItemBinding 对象
  @NonNull
  public static LearnCenterCourseItemBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // 它在内部调用了另一个 inflateWithObject 方法，通过绑定对象构造一个新的 LearnCenterCourseItemBinding
    return inflateWithObject(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LearnCenterCourseItemBinding inflateWithParent(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      boolean flag) {
    return inflateWithParentAndObject(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LearnCenterCourseItemBinding inflateWithParentAndObject(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      boolean flag,
      @Nullable Object object) {
    return (LearnCenterCourseItemBinding) ViewDataBinding.inflateInternal(
        layoutInflater, R.layout.item_learn_center_course, viewGroup, flag, object);
  }
}
