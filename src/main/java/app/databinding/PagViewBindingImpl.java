/*
 * Concrete binding for a layout with an image view and a close button, with no variables to bind.
 * The static table puts R.id.pagView in slot 1 and R.id.ll_close in slot 2, and mapBindings puts
 * the root in slot 0. The constructor passes slot 2 before slot 1 to match the superclass
 * parameter order. mDirtyFlags only marks whether the first, empty bind pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class PagViewBindingImpl extends DialogOperationPagBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static SparseIntArray sViewsWithIds;
  static {
      try {
          
          sViewsWithIds = new SparseIntArray();
          // These slot numbers must agree with the casts in the constructor: slot 1 is cast to
          // PAGImageView and slot 2 to BLRelativeLayout.
          sViewsWithIds.put(R.id.pagView, 1);
          sViewsWithIds.put(R.id.ll_close, 2);
      } catch (Exception e) {
          ErrorLogger.log(e);
      } 
  }
  // views
  @NonNull
  public RelativeLayout rootLayout;

  public PagViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size 3 is the root slot plus the two ID slots.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PagViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLRelativeLayout) bindings[2]
        , (org.libpag.PAGImageView) bindings[1]
        );
    try {
        
        
        
        // All bits are set here; invalidateAll then narrows them to 0x1, and the binding stays
        // pending until executeBindings runs.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, which the table does not list.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    } catch (Exception e) {
        ErrorLogger.log(e);
    } 
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // One bit is enough, since there are no variables and the bit only marks that a pass is
          // due.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // With no bound data, clearing the flag is all the bind pass does.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags;
}
