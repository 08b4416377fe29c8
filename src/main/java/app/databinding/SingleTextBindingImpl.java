/*
 * Binding whose whole layout is a single TextView root, built on FooterLoadNoMoreBinding. No child
 * ids are mapped, since sViewsWithIds is null, so mapBindings fills one slot holding the root. The
 * constructor passes no views to the parent and keeps slot 0 as text. The other methods only track
 * the mDirtyFlags pending marker.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

public class SingleTextBindingImpl extends FooterLoadNoMoreBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view needs an id lookup; the root is found without it.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public TextView text;

  public long mDirtyFlags;

  public SingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Count 1: the root TextView is the only view collected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  /**
   * The parent receives only the component, the root and zero local fields, with no child views.
   */
  public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0
        );

    try {
    try {
        this.mDirtyFlags = -1L;
        // bindings[0] is the root, so text and the root view are the same object.
        this.text = (TextView) bindings[0];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
          return true;
        }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 1L;
      }
    // requestRebind runs after the lock is released, keeping the synchronized section to the flag
    // write.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and ignored, because the layout has nothing to bind.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
      }
  }
}
