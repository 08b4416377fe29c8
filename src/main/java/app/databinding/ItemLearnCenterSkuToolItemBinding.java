/*
 * Abstract base binding for the item_learn_center_sku_tool_item layout. It exposes the image view
 * both as the public imageView field and through getIvTool. Static factories inflate the layout or
 * bind an existing view, fill in DataBindingUtil's default component when none is given, and cast
 * the generated binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import util.ErrorLogger;

public abstract class ItemLearnCenterSkuToolItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public ImageView imageView;

  public ItemLearnCenterSkuToolItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The try block wraps only the field store. The base constructor runs before it, so exceptions
    // from super still propagate to the caller.
    try {
        this.imageView = imageView;
    } catch (Exception e) {
        ErrorLogger.log(e);
    }
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemLearnCenterSkuToolItemBinding inflateWithObject(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (ItemLearnCenterSkuToolItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_center_sku_tool_item, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemLearnCenterSkuToolItemBinding bindViewWithObject(
      @androidx.annotation.NonNull final View root, @Nullable final Object bindingComponent) {
    // Binds views already under root rather than inflating new ones. The result is cast, so a
    // binding of another class throws ClassCastException.
    return (ItemLearnCenterSkuToolItemBinding)bind(bindingComponent, root, R.layout.item_learn_center_sku_tool_item);
  }

  public static ItemLearnCenterSkuToolItemBinding bindView(
      @androidx.annotation.NonNull final View root) {
    return bindViewWithObject(root, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemLearnCenterSkuToolItemBinding inflateBinding(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemLearnCenterSkuToolItemBinding inflateWithParent(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Pass attachToParent false when the caller, such as a list adapter, adds the view itself. The
    // parent is still used to build layout parameters.
    return inflateWithParentAndObject(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemLearnCenterSkuToolItemBinding inflateWithParentAndObject(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    // With attachToParent true, the returned binding's root is already a child of parent.
    return (ItemLearnCenterSkuToolItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_center_sku_tool_item, parent, attachToParent, bindingComponent);
  }

    /** The name callers use for imageView (the root, iv_tool). */
    public ImageView getIvTool() {
        return imageView;
    }
}
