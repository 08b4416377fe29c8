/*
 * Declares the binding for the item_learn_center_clock_in layout. It holds a BLTextView clock-in
 * button, a date text and a BLView indicator. A subclass fills the fields through the constructor,
 * and the static inflate and bind overloads build it with ViewDataBinding against that layout. The
 * variants without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants that take one.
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

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class ItemClockInBinding extends ViewDataBinding {
  @NonNull
  public BLTextView clockInButton;

  @NonNull
  public TextView dateText;

  @NonNull
  public BLView indicator;

  /**
   * Views are taken positionally: button, date text, indicator. An exception while storing them is
   * logged through ErrorLogger rather than thrown.
   */
  public ItemClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView clockInButton, TextView dateText, BLView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.clockInButton = clockInButton;
      this.dateText = dateText;
      this.indicator = indicator;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Deprecated
  @NonNull
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout resource is item_learn_center_clock_in, whose name differs from the class name.
    // Renaming the layout means updating all three references in this class.
    return (ItemClockInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_center_clock_in, null, false, _bindingComponent);
  }

  public static ItemClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClockInBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an item_learn_center_clock_in inflation, or the library rejects
    // it.
    return (ItemClockInBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_learn_center_clock_in);
  }

  @NonNull
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params from that parent
    // while leaving attachment to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemClockInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_center_clock_in, root, attachToRoot, _bindingComponent);
  }
}
