/*
 * Concrete binding for a layout that is a single image view. mapBindings fills one slot, the root,
 * and the constructor passes it to the superclass as imageView. With no ids, includes or
 * variables, rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

public class ImageOnlyBinding extends ItemLearnCenterSkuToolItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the root is the only bound view and it sits in slot 0, outside any id table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags;

  public ImageOnlyBinding(@Nullable final DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ImageOnlyBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[0]
        );
    try {
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    } catch (Exception e) {
        ErrorLogger.log(e);
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
      // Returns true for any id and keeps nothing.
      return true;
  }
}
