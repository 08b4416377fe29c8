/*
 * Binding for a layout with an image view and a second image view, with no variables to bind. The
 * static table puts R.id.iv_tool in slot 1 and R.id.pagView in slot 2, and mapBindings puts the
 * root in slot 0. The constructor casts slots 1 and 2 and passes them to ItemHomeDistrictBinding
 * in that order. mDirtyFlags only records whether the first, empty bind pass is still owed.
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

public class ToolPagBindingImpl extends ItemHomeDistrictBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static SparseIntArray sViewsWithIds;
  static {
      try {
          
          sViewsWithIds = new SparseIntArray();
          // Slot 1 is cast to ImageView and slot 2 to PAGImageView in the constructor, so these
          // numbers must stay paired with those casts.
          sViewsWithIds.put(R.id.iv_tool, 1);
          sViewsWithIds.put(R.id.pagView, 2);
      } catch (Exception e) {
          ErrorLogger.log(e);
      } 
  }
  // views
  @NonNull
  public RelativeLayout rootLayout;

  public ToolPagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size 3 is the root slot plus the two ID slots.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ToolPagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (org.libpag.PAGImageView) bindings[2]
        );
    try {
        
        
        
        // Every bit stays set until invalidateAll narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root, which the ID table does not list.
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
          // One bit is enough; it only signals that a bind pass is due.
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
          // No view takes bound data, so clearing the flag is all this pass does.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags;
}
