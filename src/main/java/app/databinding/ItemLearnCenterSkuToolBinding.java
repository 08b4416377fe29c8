/*
 * Abstract data-binding class for a layout that exposes a single RecyclerView. All static inflate
 * and bind overloads resolve to ViewDataBinding with R.layout.item_learn_center_sku_tool. Each
 * returns the concrete subclass, which supplies that view to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevia.velvivia.R;

public abstract class ItemLearnCenterSkuToolBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is the only view field, stored once; its adapter and layout manager are left to
   * the caller.
   */
  public ItemLearnCenterSkuToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recyclerView = recyclerView;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemLearnCenterSkuToolBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_center_sku_tool, null, false, component);
  }

  public static ItemLearnCenterSkuToolBinding bind(@androidx.annotation.NonNull View view) {
    return ItemLearnCenterSkuToolBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnCenterSkuToolBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes view is the root of an item_learn_center_sku_tool tree; component is marked
    // nullable.
    return (ItemLearnCenterSkuToolBinding) ViewDataBinding.bind(component, view, R.layout.item_learn_center_sku_tool);
  }

  @androidx.annotation.NonNull
  public static ItemLearnCenterSkuToolBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemLearnCenterSkuToolBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates, so the parent's layout params
    // apply without attaching the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemLearnCenterSkuToolBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_center_sku_tool, root, attachToRoot, component);
  }
}
