/*
 * Concrete binding for a tips dialog layout with no variables. The static table assigns four view
 * ids to slots 1 to 4, and mapBindings fills a five-slot array from the root. The constructor
 * passes slots 3, 2, 4 and 1 to the superclass and keeps slot 0 as the linear root.
 * executeBindings has nothing to apply and only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class DialogTipsBinding extends PrivacyProtocolDialogBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static SparseIntArray viewsWithIds;
  static {
    try {
      try {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_tips, 1);
        viewsWithIds.put(R.id.btn_confirm, 2);
        viewsWithIds.put(R.id.btn_cancel, 3);
        viewsWithIds.put(R.id.btn_exit, 4);
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    } catch (Throwable $ex) {throw $ex;}
  }

  @NonNull
  public BLLinearLayout layoutRoot;

  public long dirtyFlags = -1L;

  public DialogTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are the root at 0 plus the four ids in viewsWithIds; includes is null, so no
    // nested binding is created.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public DialogTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BLTextView) bindings[3]
        , (BLTextView) bindings[2]
        , (BLTextView) bindings[4]
        , (TextView) bindings[1]
        );
    try {
      try {
        this.layoutRoot = (BLLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings resets the flag to zero.
        invalidateAll();
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    } catch (Throwable $ex) {throw $ex;}
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }
}
