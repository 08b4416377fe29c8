/*
 * Abstract base for bindings of the dialog_permission layout, exposing its cancel and confirm text
 * views as public fields. The static inflate and bind overloads all go through ViewDataBinding
 * with the layout's resource ID. They fill in the default DataBindingComponent when none is given
 * and cast the result to this type. A subclass passes the two views to the constructor.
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

import util.ErrorLogger;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public TextView tvCancel;

  @NonNull
  public TextView tvConfirm;

  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm) {
      // The superclass is built first, and only then are the view fields assigned.
      super(_bindingComponent, _root, _localFieldCount);
      
      try {
          
          this.tvCancel = tvCancel;
          this.tvConfirm = tvConfirm;
      } catch (Exception e) {
          ErrorLogger.log(e);
      } 
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and does not attach, so the caller adds the root view itself.
    return (DialogPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, 
            null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the binding class for a view that is already
    // inflated.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (DialogPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }
}
