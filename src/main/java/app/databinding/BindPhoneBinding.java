/*
 * Concrete binding for a layout with no variables or expressions. The static table gives four view
 * ids the binding slots 1 to 4. The short constructor fills all five slots with mapBindings, and
 * the long one passes the views to the superclass and keeps slot 0 as the root. The only state is
 * dirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class BindPhoneBinding extends BindWxFragmentBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static SparseIntArray viewsWithIds;
  static {
    try {
      try {
        // Slot 0 is taken by the root, so tagged views start at 1; these numbers must match the
        // indexes the constructor reads from the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_jump, 1);
        viewsWithIds.put(R.id.ll_mobile, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_bind, 4);
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    } catch (Throwable $ex) {throw $ex;}
  }

  @NonNull
  public RelativeLayout layoutRoot;

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x1, so a new
   * binding reports pending work until its first executeBindings.
   */
  public long dirtyFlags = -1L;

  public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields; the views are passed in the order of the superclass
    // constructor's parameters, not in slot order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (BLTextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    try {
      try {
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    } catch (Throwable $ex) {throw $ex;}
  }

  @Override
  public boolean hasPendingBindings() {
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
