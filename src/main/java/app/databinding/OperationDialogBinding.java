/*
 * Abstract base binding for the dialog_operation layout, holding a RoundImageView and a
 * BLRelativeLayout that subclasses pass into the constructor. The static factories inflate or bind
 * that layout id and cast the result to this type. The variants without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;

public abstract class OperationDialogBinding extends ViewDataBinding {
  @NonNull
  public RoundImageView roundImageView;

  @NonNull
  public BLRelativeLayout relativeLayout;

  public OperationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImageView, BLRelativeLayout relativeLayout) {
    // The superclass is initialised first, so both view fields are still null while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
  try {
    this.roundImageView = roundImageView;
      this.relativeLayout = relativeLayout;
    } catch (Exception e){
    util.ErrorLogger.log(e);
  }
  }

  @Deprecated
  @NonNull
  public static OperationDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the dialog root is returned detached.
    return (OperationDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_operation, null, false, component);
  }

  public static OperationDialogBinding bind(@NonNull View view) {
    // The view must come from dialog_operation, or the result cannot be cast to this type.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperationDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library bind with this layout id; the component may be null.
    return (OperationDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_operation);
  }

  @NonNull
  public static OperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OperationDialogBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the explicit-component variant below, using the default component. root provides
    // layout params and, when attachToRoot is true, becomes the parent.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OperationDialogBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OperationDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_operation, root, attachToRoot, component);
  }
}
