/*
 * Declares the abstract binding for the dialog_standard_no_title layout and holds its
 * BLLinearLayout container, its cancel and confirm BLTextViews, a title TextView and a divider
 * View. The static inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * give R.layout.dialog_standard_no_title to ViewDataBinding.inflateInternal, and bind follows the
 * same path for an existing view. The concrete binding that the runtime creates passes the five
 * views to this constructor.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class StandardDialogBinding extends ViewDataBinding {
  @NonNull
  public BLLinearLayout dialogLayout;

  @NonNull
  public BLTextView cancelButton;

  @NonNull
  public BLTextView confirmButton;

  @NonNull
  public TextView titleText;

  @NonNull
  public View dividerView;

  public StandardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout dialogLayout, BLTextView cancelButton, BLTextView confirmButton,
      TextView titleText, View dividerView) {
    // The local field count is passed up unchanged and tells the base class how many observed
    // fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // If any assignment throws, the exception is handed to util.ErrorLogger.log and not rethrown,
    // so the object is still built with the remaining fields null.
    try {
        this.dialogLayout = dialogLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.dividerView = dividerView;
    }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
  }

  @NonNull
  public static StandardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StandardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must set the returned root as the dialog
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this layout id, so all of them produce the same concrete
    // binding type.
    return ViewDataBinding.<StandardDialogBinding>inflateInternal(inflater, R.layout.dialog_standard_no_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StandardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StandardDialogBinding>inflateInternal(inflater, R.layout.dialog_standard_no_title, null, false, component);
  }

  public static StandardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_standard_no_title.
    return (StandardDialogBinding)bind(component, view, R.layout.dialog_standard_no_title);
  }
}
