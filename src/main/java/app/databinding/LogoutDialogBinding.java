/*
 * Declares the abstract binding for the dialog_logout layout and holds its cancel and confirm
 * BLTextViews and its title and content TextViews. The two inflate overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which pass R.layout.dialog_logout to ViewDataBinding.inflateInternal. bind follows
 * the same path for a view that was already inflated. The runtime creates the concrete subclass
 * and supplies the four views to this constructor.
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
import com.selvevia.velvivia.R;

public abstract class LogoutDialogBinding extends ViewDataBinding {
  @NonNull
  public BLTextView cancelButton;

  @NonNull
  public BLTextView confirmButton;

  @NonNull
  public TextView titleText;

  @NonNull
  public TextView contentText;

  public LogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView cancelButton, BLTextView confirmButton, TextView titleText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    // If any assignment throws, the exception goes to util.ErrorLogger.log and is not rethrown,
    // leaving later fields null.
    try {
        this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.contentText = contentText;
    }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog code must place the root view itself, for example
    // as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged. A null component is allowed by the annotation.
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  public static LogoutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_logout, because the runtime chooses the
    // binding class from this id.
    return (LogoutDialogBinding)bind(component, view, R.layout.dialog_logout);
  }
}
