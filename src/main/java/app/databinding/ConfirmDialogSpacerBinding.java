/*
 * Binds a dialog layout of a root, a content text, cancel and confirm buttons and a plain view.
 * All of them are passed to the superclass by slot from the array mapBindings fills. With no
 * variables, executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class ConfirmDialogSpacerBinding extends StandardDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  static {
      try {
          // Slot 3 holds a plain View, placed between the cancel (2) and confirm (4) slots. Slot 0
          // is the root and is not listed, so mapBindings collects 5 entries.
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.tv_content, 1);
          sViewsWithIds.put(R.id.tv_cancel, 2);
          sViewsWithIds.put(R.id.view_space, 3);
          sViewsWithIds.put(R.id.tv_confirm, 4);
      } catch (Exception e) {
          ErrorLogger.log(e);
      }
  }

  public long mDirtyFlags;

  public ConfirmDialogSpacerBinding(@Nullable final DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ConfirmDialogSpacerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (BLLinearLayout) bindings[0]
        , (BLTextView) bindings[2]
        , (BLTextView) bindings[4]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    try {
        this.mDirtyFlags = -1L;
        // dialogLayout is the superclass field filled from slot 0. Its lookup tag is cleared
        // before setRootTag ties the binding to the root.
        this.dialogLayout.setTag(null);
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
    // True from construction until the first executeBindings, because the constructor ends in
    // invalidateAll, which sets the flag to 1.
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
      return true;
  }
}
