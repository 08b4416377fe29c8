/*
 * Concrete binding for dialog_share with no variables or observed fields, so its only work is
 * finding views and tracking a dirty flag. The static block maps view ids to slots 1 to 5 of the
 * array that mapBindings fills, and slot 0 holds the root. The array constructor hands those slots
 * to the parent in its parameter order. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class DialogShareBindingImpl extends DialogShareBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  @NonNull
  public BLRelativeLayout rootLayout;

  public long dirtyFlags;

  public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is nonzero from construction until the first executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  public DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the static map. For example, R.id.tv_title was put at 1, so bindings[1]
    // becomes titleText, and iv_close at 2 becomes closeButton.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[1]
        );
    try {
      // Marked fully dirty before invalidateAll, which then sets the flag to 1 and schedules the
      // first rebind.
      dirtyFlags = -1;
      this.rootLayout = (BLRelativeLayout) bindings[0];
      // Clears the layout tag on the root view, then setRootTag records this binding on the root
      // so that later lookups of that view return it.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id even though this class stores no variable, so no caller ever
      // sees a variable rejected.
      return true;
  }

  static {
    sIncludes = null;
    try {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_title, 1);
      sViewsWithIds.put(R.id.iv_close, 2);
      sViewsWithIds.put(R.id.ll_wx_friends, 3);
      sViewsWithIds.put(R.id.ll_wx_moments, 4);
      sViewsWithIds.put(R.id.iv_wx, 5);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }
}
