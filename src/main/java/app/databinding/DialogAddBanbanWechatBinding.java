package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

/**
 * Binding for R.layout.dialog_add_banban_wechat with two images, a label and a background text
 * view.
 */
public abstract class DialogAddBanbanWechatBinding extends ViewDataBinding {
  @f.NonNull
  public final BLTextView textBackground;

  @f.NonNull
  public final ImageView firstImage;

  @f.NonNull
  public final ImageView secondImage;

  @f.NonNull
  public final TextView labelText;

  /**
   * firstImage and secondImage share a type, so their order here must match the order the subclass
   * passes them.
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
  @f.NonNull
  public static DialogAddBanbanWechatBinding inflate(@f.NonNull LayoutInflater inflater,
      @f.Nullable Object component) {
    // Inflated with null root and no attach, so parent layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_banban_wechat, null, false, component);
  }

  public static DialogAddBanbanWechatBinding bind(@f.NonNull View view) {
    return DialogAddBanbanWechatBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddBanbanWechatBinding bind(@f.NonNull View view,
      @f.Nullable Object component) {
    // Cast fails if the view was inflated from a different layout.
    return (DialogAddBanbanWechatBinding) ViewDataBinding.bind(component, view, R.layout.dialog_add_banban_wechat);
  }

  @f.NonNull
  public static DialogAddBanbanWechatBinding inflate(@f.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @f.NonNull
  public static DialogAddBanbanWechatBinding inflate(@f.NonNull LayoutInflater inflater,
      @f.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @f.NonNull
  public static DialogAddBanbanWechatBinding inflate(@f.NonNull LayoutInflater inflater,
      @f.Nullable ViewGroup root, boolean attachToRoot, @f.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_banban_wechat, root, attachToRoot, component);
  }
}
