/*
 * Declares the binding for the item_emoji layout, whose only bound view is the TextView emojiText.
 * A subclass sets it through the constructor. The static inflate and bind overloads create the
 * binding through ViewDataBinding with R.layout.item_emoji, and the overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class ItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public TextView emojiText;

  /**
   * An exception while storing the view is logged through ErrorLogger, and construction continues.
   */
  public ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emojiText) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.emojiText = emojiText;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Deprecated
  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root.
    return (ItemEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji, null, false, _bindingComponent);
  }

  public static ItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Returns the binding only for a view inflated from item_emoji.
    return (ItemEmojiBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_emoji);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater take layout params from it, and attachToParent decides
    // whether the view is added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemEmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot, _bindingComponent);
  }
}
