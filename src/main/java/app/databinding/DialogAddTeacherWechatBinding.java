/*
 * Gives typed access to the views of the dialog_add_teacher_wechat layout: two images, two labels
 * and a styled confirm button. An instance comes from inflating that layout or from binding a view
 * that was already inflated from it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and
 * DataBindingUtil's default component is filled in when the caller passes none. A concrete
 * subclass hands the views to the constructor, which stores each one once in a final field.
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

public abstract class DialogAddTeacherWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final BLTextView tvConfirm;

  /**
   * The component, root and local field count go to ViewDataBinding first, and then the five views
   * are stored. The subclass decides which inflated view arrives in each argument.
   */
  public DialogAddTeacherWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivQrCode, TextView tvTitle, TextView tvWechat,
      BLTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path reaches inflateInternal with a null root and attachToRoot
    // false, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated view.
    return ViewDataBinding.<DialogAddTeacherWechatBinding>inflateInternal(inflater, R.layout.dialog_add_teacher_wechat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddTeacherWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddTeacherWechatBinding>inflateInternal(inflater, R.layout.dialog_add_teacher_wechat, null, false, component);
  }

  public static DialogAddTeacherWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTeacherWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_add_teacher_wechat layout, because the
    // library chooses the binding class from that layout id.
    return (DialogAddTeacherWechatBinding)bind(component, view, R.layout.dialog_add_teacher_wechat);
  }

    /** The name callers use for ivQrCode (iv_code). */
    public ImageView getIvCode() {
        return ivQrCode;
    }
}
