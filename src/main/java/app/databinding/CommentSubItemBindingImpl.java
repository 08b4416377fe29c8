/*
 * Concrete binding for the sub-comment row. A static table gives each child view id a slot, and
 * mapBindings fills a six-slot array from the inflated root. The constructor passes slots 1 to 5
 * to the parent class and keeps slot 0 as the root LinearLayout. The layout has no variables, so
 * binding work is only a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class CommentSubItemBindingImpl extends CommentSubItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must match the indices the constructor reads. Slot 0 belongs to the root, so
   * child ids start at 1.
   */
  @Nullable
  public static SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public LinearLayout root;

  public long mDirtyFlags;

  static {
    try {
    try {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_sub, 1);
        sViewsWithIds.put(R.id.tv_nickname_sub, 2);
        sViewsWithIds.put(R.id.tv_content_sub, 3);
        sViewsWithIds.put(R.id.tv_time_ip_sub, 4);
        sViewsWithIds.put(R.id.tv_comment_more, 5);
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  public CommentSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The count 6 is one root slot plus the five mapped ids, so the indices of bindings run from 0
    // to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Arguments follow the parent constructor order, not slot order. Example: avatar is slot 1
   * (iv_avatar_sub), commentMore slot 5, content slot 3, nickname slot 2 and timeIp slot 4.
   */
  public CommentSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0, (ImageView) bindings[1]
        
        
        
        , (TextView) bindings[5]
        
        , (TextView) bindings[3]
        
        , (TextView) bindings[2]
        
        , (TextView) bindings[4]
        );

    try {
    try {
        // Set to all ones first, then invalidateAll replaces it with 1, so a new binding reports
        // pending work until executeBindings runs.
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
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
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
      }
  }
}
