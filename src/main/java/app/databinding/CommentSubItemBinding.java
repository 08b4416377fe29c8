/*
 * Gives typed access to the five views of one row in fragment_circle_detail_comment_sub_item:
 * avatar, commentMore, content, nickname and timeIp. Concrete subclasses hand the views to the
 * constructor, which stores them. Callers get instances through the static inflate and bind
 * methods, each of which ends in a ViewDataBinding call for this layout, using the default
 * component when none is supplied.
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

import com.selvevia.velvivia.R;
import util.ErrorLogger;

public abstract class CommentSubItemBinding extends ViewDataBinding {
  @NonNull
  public ImageView avatar;

  @NonNull
  public TextView commentMore;

  @NonNull
  public TextView content;

  @NonNull
  public TextView nickname;

  @NonNull
  public TextView timeIp;

  /**
   * _localFieldCount goes straight to the base class, and the view fields are assigned only after
   * that call returns. An Exception in the inner try is logged and stops the remaining
   * assignments, but construction still completes.
   */
  public CommentSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView commentMore, TextView content, TextView nickname,
      TextView timeIp) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
    try {
        this.avatar = avatar;
        this.commentMore = commentMore;
        this.content = content;
        this.nickname = nickname;
        this.timeIp = timeIp;
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  @Deprecated
  @NonNull
  public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not added to any ViewGroup here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_detail_comment_sub_item, null, false, component);
  }

  public static CommentSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view instead of inflating a new one, narrowing the result to this
    // type.
    return (CommentSubItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_circle_detail_comment_sub_item);
  }

  @NonNull
  public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_detail_comment_sub_item, root, attachToRoot, component);
  }
}
