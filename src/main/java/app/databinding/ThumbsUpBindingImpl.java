/*
 * Binding for a footer layout with a divider, a like button with its icon, and a count label, with
 * no variables to bind. The static table assigns slots 1 to 4, and mapBindings puts the root in
 * slot 0. The constructor passes the root up to the superclass as one of its views, so this class
 * keeps no separate root field. mDirtyFlags only marks whether the first, empty bind pass is still
 * owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class ThumbsUpBindingImpl extends FragmentCircleDetailFooterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static SparseIntArray sViewsWithIds;
  static {
      try {
          
          // Slot numbers here must match the constructor's casts; for example, R.id.tv_thumbs_num
          // is slot 4, which is cast to TextView.
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.v_line, 1);
          sViewsWithIds.put(R.id.ll_thumbs_up, 2);
          sViewsWithIds.put(R.id.iv_thumbs_up, 3);
          sViewsWithIds.put(R.id.tv_thumbs_num, 4);
      } catch (Exception e) {
          ErrorLogger.log(e);
      } 
  }

  public ThumbsUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size 5 is the root slot plus the four ID slots.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ThumbsUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments run in superclass order, so the slots arrive as 3, 0, 2, 4, 1; slot 0, the
    // root, becomes the LinearLayout that is later used as container.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.noober.background.view.BLLinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[1]
        );
    try {
        
        
        
        this.mDirtyFlags = -1L;
        // container is the root view from slot 0, whose tag is cleared here before setRootTag
        // stores this binding on it.
        this.container.setTag(null);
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
          // Narrows the initial all-bits value to the one bit that means a pass is due.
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
          // With nothing bound, clearing the flag is the whole pass.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags;
}
