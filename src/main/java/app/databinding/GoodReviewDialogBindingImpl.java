/*
 * Concrete binding for dialog_good_review with no variables or observed fields. mapBindings fills
 * a six-slot array using the static id map, with slot 0 holding the root BLRelativeLayout, and the
 * array constructor passes slots 1 to 5 to the parent. The dirty flag starts at -1 at
 * construction. invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to
 * 0 without binding anything else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class GoodReviewDialogBindingImpl extends GoodReviewDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  @NonNull
  public BLRelativeLayout rootLayout;

  public long dirtyFlags;

  public GoodReviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root at 0 and the five ids mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag stays nonzero from construction until executeBindings first runs.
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

  public GoodReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument slots follow the static map: iv_close at 1 becomes closeButton, tv_title at 2
    // titleText, tv_desc at 3 descText, iv_start at 4 startImage and tv_go at 5 goButton.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (BLTextView) bindings[5]
        , (TextView) bindings[2]
        );
    try {
      dirtyFlags = -1;
      // Slot 0 holds the root. Its tag is cleared, and setRootTag then stores this binding on the
      // root view.
      this.rootLayout = (BLRelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because localFieldCount is 0, so no field is observed and no change triggers a
    // rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable id without storing anything.
      return true;
  }

  static {
    sIncludes = null;
    try {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_close, 1);
      sViewsWithIds.put(R.id.tv_title, 2);
      sViewsWithIds.put(R.id.tv_desc, 3);
      sViewsWithIds.put(R.id.iv_start, 4);
      sViewsWithIds.put(R.id.tv_go, 5);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }
}
