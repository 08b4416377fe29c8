/*
 * Abstract base binding for the dialog_add_teacher_banding layout. It holds two image views and a
 * confirm text view as public fields, and its static factories either inflate the layout or bind
 * an existing root. Each factory without a component argument fills in DataBindingUtil's default
 * component, then funnels into inflateInternal or bind, whose result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import util.ErrorLogger;

public abstract class DialogAddTeacherBandingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public BLTextView confirmText;

  @androidx.annotation.NonNull
  public ImageView firstImage;

  @androidx.annotation.NonNull
  public ImageView secondImage;

  public DialogAddTeacherBandingBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView firstImage, final ImageView secondImage,
      final BLTextView confirmText) {
    // The base class receives the component, root and local field count first. The try block then
    // only stores the view references that the concrete subclass resolved.
    super(_bindingComponent, _root, _localFieldCount);
    try {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.confirmText = confirmText;
    } catch (Exception e) {
        ErrorLogger.log(e);
    }
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogAddTeacherBandingBinding inflateWithObject(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null parent with attach false inflates a detached tree. If the layout's generated binding
    // is not this type, the cast throws ClassCastException.
    return (DialogAddTeacherBandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_teacher_banding, null, false, bindingComponent);
  }

  @Deprecated
  public static DialogAddTeacherBandingBinding bindViewWithObject(
      @androidx.annotation.NonNull final View root, @Nullable final Object bindingComponent) {
    // Reuses the views already under root instead of inflating, so root is expected to be an
    // inflated instance of this same layout.
    return (DialogAddTeacherBandingBinding)bind(bindingComponent, root, R.layout.dialog_add_teacher_banding);
  }

  public static DialogAddTeacherBandingBinding bindView(
      @androidx.annotation.NonNull final View root) {
    return bindViewWithObject(root, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogAddTeacherBandingBinding inflateBinding(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogAddTeacherBandingBinding inflateWithParent(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return inflateWithParentAndObject(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogAddTeacherBandingBinding inflateWithParentAndObject(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    return (DialogAddTeacherBandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_teacher_banding, parent, attachToParent, bindingComponent);
  }
}
