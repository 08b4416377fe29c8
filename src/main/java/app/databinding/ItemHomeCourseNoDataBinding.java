/*
 * Gives typed access to the empty-state views of the item_home_course_no_data layout: an image, an
 * action button and a message. An instance comes from inflating that layout or from binding a view
 * that was already inflated from it. Every factory overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_home_course_no_data
 * and uses DataBindingUtil's default component when none is given. Three accessors at the end
 * return the same field objects under the names that callers use.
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

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class ItemHomeCourseNoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  /**
   * A styled text view from the background library, kept as its own type so that its styling is
   * available through this field.
   */
  @NonNull
  public final BLTextView tvAction;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The superclass is set up first, and then the three views are stored. Subclasses pass the
   * image, then the button, then the message.
   */
  public ItemHomeCourseNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, BLTextView tvAction, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvAction = tvAction;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ItemHomeCourseNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, by way of the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCourseNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent of the inflated view when
    // attachToRoot is true.
    return ViewDataBinding.<ItemHomeCourseNoDataBinding>inflateInternal(inflater, R.layout.item_home_course_no_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCourseNoDataBinding>inflateInternal(inflater, R.layout.item_home_course_no_data, null, false, component);
  }

  public static ItemHomeCourseNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCourseNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_home_course_no_data layout.
    return (ItemHomeCourseNoDataBinding)bind(component, view, R.layout.item_home_course_no_data);
  }

    /** The name callers use for ivEmpty (iv_image). */
    public ImageView getIcon() {
        // The field is final, so every call returns the same view that the constructor received.
        return ivEmpty;
    }

    /** The name callers use for tvAction (tv_refresh). */
    public BLTextView getButton() {
        return tvAction;
    }

    /** The name callers use for tvEmpty (tv_tips). */
    public TextView getTips() {
        return tvEmpty;
    }
}
