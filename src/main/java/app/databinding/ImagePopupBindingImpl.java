/*
 * Concrete binding for a popup layout with an image and a close container, built on
 * OperationDialogBinding. A static table puts iv_image in slot 1 and ll_close in slot 2, and
 * mapBindings fills three slots. The constructor passes slot 1 as a RoundImageView and slot 2 as a
 * BLRelativeLayout to the parent, then keeps slot 0 as the RelativeLayout root. The remaining
 * methods only maintain the mDirtyFlags pending marker.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;
import util.ErrorLogger;

public class ImagePopupBindingImpl extends OperationDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public RelativeLayout root;

  public long mDirtyFlags;

  static {
    try {
    try {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.ll_close, 2);
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  public ImagePopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Three slots: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * These casts run as arguments to super, before any try block. A view of another type at
   * iv_image or ll_close therefore throws ClassCastException out of the constructor instead of
   * being logged.
   */
  public ImagePopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0, (RoundImageView) bindings[1]
        
        
        
        , (BLRelativeLayout) bindings[2]
        );

    try {
    try {
        this.mDirtyFlags = -1L;
        this.root = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout view once mapping has used it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind outside the lock.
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
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
        this.mDirtyFlags = 0;
      }
  }
}
