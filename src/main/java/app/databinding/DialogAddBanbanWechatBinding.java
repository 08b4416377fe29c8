/*
 * Abstract data-binding class for a dialog layout with a styled text view, two images and a label.
 * Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_add_banban_wechat. The concrete subclass they return
 * fills the four final view fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class DialogAddBanbanWechatBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BLTextView textBackground;

  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  @androidx.annotation.NonNull
  public final TextView labelText;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may register; the views arrive already found, so this constructor does no lookup of
   * its own.
   */
  public DialogAddBanbanWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView textBackground, ImageView firstImage, ImageView secondImage, TextView labelText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.textBackground = textBackground;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.labelText = labelText;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogAddBanbanWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false the inflated tree is returned detached, so the
    // caller must add binding.getRoot() to a window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_banban_wechat, null, false, component);
  }

  public static DialogAddBanbanWechatBinding bind(@androidx.annotation.NonNull View view) {
    return DialogAddBanbanWechatBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddBanbanWechatBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from this layout; component is
    // marked nullable.
    return (DialogAddBanbanWechatBinding) ViewDataBinding.bind(component, view, R.layout.dialog_add_banban_wechat);
  }

  @androidx.annotation.NonNull
  public static DialogAddBanbanWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so an app-wide
    // component set there reaches every binding made this way.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogAddBanbanWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogAddBanbanWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_banban_wechat, root, attachToRoot, component);
  }

    /** The name callers use for secondImage (iv_wechat_code). */
    public ImageView getIvWechatCode() {
        return secondImage;
    }
}
