/*
 * Binds a seven-slot layout that has no variables or expressions. The two-argument constructor has
 * mapBindings collect the root and six id-tagged views into an array, and the array constructor
 * hands them to the superclass fields by index. The dirty flag only records whether a rebind is
 * still owed, because executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class CommentListBinding extends CircleDetailCommentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  static {
      try {
          // Maps each view id to its slot in the bindings array. Slot 0 is not listed and holds
          // the root layout, so slots 1 to 6 follow this table and mapBindings is told to collect
          // 7 entries.
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.ll_bottom_comment, 1);
          sViewsWithIds.put(R.id.tv_comment_text, 2);
          sViewsWithIds.put(R.id.tv_comment_num, 3);
          sViewsWithIds.put(R.id.tv_share, 4);
          sViewsWithIds.put(R.id.rv_comment, 5);
          sViewsWithIds.put(R.id.tv_no_comment, 6);
      } catch (Exception e) {
          ErrorLogger.log(e);
      }
  }

  public long mDirtyFlags;

  public CommentListBinding(@Nullable final DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CommentListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    // Any exception here is logged and swallowed. A failure part way, such as a missing view in
    // slot 0, leaves the root tag unset and no rebind requested.
    try {
        this.mDirtyFlags = -1L;
        this.inputLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 just stored with 1 and requests a rebind, so hasPendingBindings stays
        // true until executeBindings runs.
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
      // Reports every variable id as accepted without storing the value.
      return true;
  }

}
