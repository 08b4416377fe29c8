/*
 * Concrete binding for the dialog_bind_wechat layout, with no variables to bind. The static table
 * puts the close icon in slot 1 and the confirm text in slot 2. mapBindings fills a three-slot
 * array with the root at slot 0, and the constructor passes slots 1 and 2 up as ivIcon and
 * tvConfirm. mDirtyFlags only tracks whether the first, empty bind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class DialogBindWechatBindingImpl extends DialogBindWechatBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static SparseIntArray sViewsWithIds;
  static {
      try {
          
          sViewsWithIds = new SparseIntArray();
          // The view with ID iv_close lands in slot 1, which the constructor hands to the
          // superclass as ivIcon.
          sViewsWithIds.put(R.id.iv_close, 1);
          sViewsWithIds.put(R.id.tv_confirm, 2);
      } catch (Exception e) {
          ErrorLogger.log(e);
      } 
  }
  // views
  @NonNull
  public BLLinearLayout rootLayout;

  public DialogBindWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size 3 is the root's slot 0 plus the two ID slots.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogBindWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[2]
        );
    try {
        
        
        
        // Setting all bits makes the binding count as pending before invalidateAll narrows the
        // flags to 0x1.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root view, which has no ID entry in the table.
        this.rootLayout = (BLLinearLayout) bindings[0];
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
          // One bit is enough because no variables exist; it only marks that a bind pass is due.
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
          // Clearing the flag is all the bind pass does, since no view takes bound data.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags;
}
