/*
 * Gives typed access to the two text views of the dialog_video_progress layout, a title and a
 * progress label. An instance comes from inflating that layout or from binding a view already
 * inflated from it. Each factory overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_video_progress, and DataBindingUtil's default
 * component is used when the caller supplies none. A concrete subclass passes the two views to the
 * constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

public abstract class DialogVideoProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvProgress;

  /**
   * The superclass is set up first, and then the two views are stored. The title view comes before
   * the progress view in the argument list.
   */
  public DialogVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is attached to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogVideoProgressBinding>inflateInternal(inflater, R.layout.dialog_video_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoProgressBinding>inflateInternal(inflater, R.layout.dialog_video_progress, null, false, component);
  }

  public static DialogVideoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_video_progress layout.
    return (DialogVideoProgressBinding)bind(component, view, R.layout.dialog_video_progress);
  }
}
