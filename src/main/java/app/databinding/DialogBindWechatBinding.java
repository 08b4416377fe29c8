/*
 * Abstract base for bindings of the dialog_bind_wechat layout, exposing its icon and its confirm
 * button as public fields. The static inflate and bind overloads all reach the layout through
 * ViewDataBinding. They fill in the default DataBindingComponent when none is given and cast the
 * result back to this type. A subclass supplies the view references through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class DialogBindWechatBinding extends ViewDataBinding {
  @NonNull
  public ImageView ivIcon;

  @NonNull
  public BLTextView tvConfirm;

  public DialogBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, BLTextView tvConfirm) {
      // The superclass is built first, and only then are the two view fields assigned from the
      // arguments.
      super(_bindingComponent, _root, _localFieldCount);
      
      try {
          
          this.ivIcon = ivIcon;
          this.tvConfirm = tvConfirm;
      } catch (Exception e) {
          ErrorLogger.log(e);
      } 
  }

  @NonNull
  @Deprecated
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view itself.
    return (DialogBindWechatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bind_wechat, 
            null, false, component);
  }

  public static DialogBindWechatBinding bind(@NonNull View view) {
    // Uses the default component currently held by DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for a view that is already
    // inflated.
    return (DialogBindWechatBinding)bind(component, view, R.layout.dialog_bind_wechat);
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (DialogBindWechatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bind_wechat, root, attachToRoot, component);
  }
}
