/*
 * Gives typed access to the views of the fragment_circle_detail_comment_item layout: an avatar and
 * a level icon, name, content and time labels, and a nested list for replies. An instance is made
 * by inflating that layout or by binding a view inflated from it. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind, always with
 * the same layout id, using DataBindingUtil's default component when none is passed. A concrete
 * subclass supplies the six views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selvevia.velvivia.R;

public abstract class FragmentCircleDetailCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  /**
   * A list nested inside one comment item. Its adapter and layout manager are set by the code that
   * fills the item.
   */
  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The views are stored after ViewDataBinding is set up. Subclasses must pass them in the
   * declared order: avatar, level, replies, name, content, time.
   */
  public FragmentCircleDetailCommentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivLevel, RecyclerView rvReplies,
      TextView tvName, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.rvReplies = rvReplies;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentCircleDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, so the view is inflated with a null parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCircleDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated item.
    return ViewDataBinding.<FragmentCircleDetailCommentItemBinding>inflateInternal(inflater, R.layout.fragment_circle_detail_comment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleDetailCommentItemBinding>inflateInternal(inflater, R.layout.fragment_circle_detail_comment_item, null, false, component);
  }

  public static FragmentCircleDetailCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleDetailCommentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of a fragment_circle_detail_comment_item layout.
    return (FragmentCircleDetailCommentItemBinding)bind(component, view, R.layout.fragment_circle_detail_comment_item);
  }
}
