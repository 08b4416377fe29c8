/*
 * Abstract data-binding class for a simple dialog layout holding a root linear layout, a confirm
 * button, and content and title text. Every static factory resolves to ViewDataBinding with
 * R.layout.dialog_standard. Each returns the subclass that fills the four final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class DialogStandardBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BLLinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final BLTextView confirmText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Fields are final and set once here, so a binding always points at the views of the one tree it
   * was built from; re-inflating means making a new binding.
   */
  public DialogStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout rootLayout, BLTextView confirmText, TextView contentText, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.confirmText = confirmText;
      this.contentText = contentText;
      this.titleText = titleText;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogStandardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, with no parent and not attached; layout params from a parent are not
    // applied, so whoever hosts the dialog sizes the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_standard, null, false, component);
  }

  public static DialogStandardBinding bind(@androidx.annotation.NonNull View view) {
    return DialogStandardBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStandardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes view is the root of a dialog_standard tree; bind(View) above reaches this
    // with the default component.
    return (DialogStandardBinding) ViewDataBinding.bind(component, view, R.layout.dialog_standard);
  }

  @androidx.annotation.NonNull
  public static DialogStandardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogStandardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false the inflater uses the parent's layout params but leaves
    // adding the view to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogStandardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_standard, root, attachToRoot, component);
  }
}
