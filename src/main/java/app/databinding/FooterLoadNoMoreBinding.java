/*
 * Abstract base binding for the footer_load_no_more_data layout; it declares no view fields of its
 * own. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the variants without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The result is cast to this type, so the binding the
 * library creates for the layout must extend it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

public abstract class FooterLoadNoMoreBinding extends ViewDataBinding {
  public FooterLoadNoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  @NonNull
  public static FooterLoadNoMoreBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return (FooterLoadNoMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_load_no_more_data, null, false, component);
  }

  public static FooterLoadNoMoreBinding bind(@NonNull View view) {
    // Takes a view that was already inflated from footer_load_no_more_data; the binding found or
    // made for it must be castable to this type.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterLoadNoMoreBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library bind with this layout id; the component may be null.
    return (FooterLoadNoMoreBinding)ViewDataBinding.bind(component, view, R.layout.footer_load_no_more_data);
  }

  @NonNull
  public static FooterLoadNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterLoadNoMoreBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the explicit-component variant
    // below.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterLoadNoMoreBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return (FooterLoadNoMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.footer_load_no_more_data, root, attachToRoot, component);
  }
}
