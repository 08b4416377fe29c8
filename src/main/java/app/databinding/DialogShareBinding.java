/*
 * Declares the binding for the dialog_share layout: a title text, a close image, the wxImage image
 * and two LinearLayout rows named wxFriendsLayout and wxMomentsLayout. A concrete subclass fills
 * these fields through the constructor. The static inflate and bind overloads create that subclass
 * through ViewDataBinding using R.layout.dialog_share. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that accept one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public ImageView closeButton;

  @NonNull
  public ImageView wxImage;

  @NonNull
  public LinearLayout wxFriendsLayout;

  @NonNull
  public LinearLayout wxMomentsLayout;

  @NonNull
  public TextView titleText;

  /**
   * Arguments are positional, so a subclass must pass the views in exactly this order: close,
   * image, friends row, moments row, title. Swapping two views of the same type would still
   * compile but would bind the wrong view.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView wxImage, LinearLayout wxFriendsLayout,
      LinearLayout wxMomentsLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.closeButton = closeButton;
      this.wxImage = wxImage;
      this.wxFriendsLayout = wxFriendsLayout;
      this.wxMomentsLayout = wxMomentsLayout;
      this.titleText = titleText;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Uses a null parent and attachToRoot false, so no layout params from a parent are applied and
    // the caller must attach the root.
    return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, _bindingComponent);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The library rejects a view that is not the root of a dialog_share inflation.
    return (DialogShareBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_share);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater take layout params from it even when attachToParent is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, _bindingComponent);
  }
}
