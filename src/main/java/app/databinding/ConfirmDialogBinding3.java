/*
 * Binds a confirm-style dialog layout. mapBindings finds the root and four id-tagged text views,
 * the four are passed to the superclass by slot, and the root is kept in its own field here. There
 * are no variables or observed fields, so the dirty flag only signals that one empty rebind is
 * still owed.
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

public class ConfirmDialogBinding3 extends LogoutDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  static {
      try {
          // Slots 1 to 4 come from this id table and slot 0 is the root, which is why mapBindings
          // is told to collect 5 entries.
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.tv_title, 1);
          sViewsWithIds.put(R.id.tv_content, 2);
          sViewsWithIds.put(R.id.tv_cancel, 3);
          sViewsWithIds.put(R.id.tv_confirm, 4);
      } catch (Exception e) {
          ErrorLogger.log(e);
      }
  }

  @androidx.annotation.NonNull
  public BLLinearLayout rootLayout;

  public long mDirtyFlags;

  public ConfirmDialogBinding3(@Nullable final DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ConfirmDialogBinding3(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Cancel (slot 3) and confirm (slot 4) must be BLTextView, and content and title plain
    // TextView. A view of another type makes these casts throw out of the constructor, because the
    // try block starts only after this call.
    super(bindingComponent, root, 0
        , (BLTextView) bindings[3]
        , (BLTextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    try {
        this.mDirtyFlags = -1L;
        // The root is stored only here. Its lookup tag is cleared next, and setRootTag then links
        // this binding to the root view.
        this.rootLayout = (BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
      return true;
  }
}
