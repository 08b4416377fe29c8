/*
 * Binds a product row layout. mapBindings fills eight slots: the root LinearLayout in slot 0 and
 * seven id-tagged views in slots 1 to 7. The constructor hands slots 1 to 7 to the superclass and
 * keeps the root in rootLayout. With no variables, executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;
import util.ErrorLogger;

public class ProductItemBinding extends HomeCourseItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  static {
      try {
          sViewsWithIds = new SparseIntArray();
          // Slot numbers here must match the indexes read in the array constructor, for example
          // tv_price_sign at 5 and tv_price at 6. Changing one without the other casts the wrong
          // view or throws.
          sViewsWithIds.put(R.id.iv_image, 1);
          sViewsWithIds.put(R.id.tv_title, 2);
          sViewsWithIds.put(R.id.tv_desc, 3);
          sViewsWithIds.put(R.id.ll_bottom, 4);
          sViewsWithIds.put(R.id.tv_price_sign, 5);
          sViewsWithIds.put(R.id.tv_price, 6);
          sViewsWithIds.put(R.id.tv_status, 7);
      } catch (Exception e) {
          ErrorLogger.log(e);
      }
  }

  @androidx.annotation.NonNull
  public LinearLayout rootLayout;

  public long mDirtyFlags;

  public ProductItemBinding(@Nullable final DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ProductItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. So slot 1, a
    // RoundImageView, comes first, and slot 2 comes last.
    super(bindingComponent, root, 0
        , (RoundImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (BLTextView) bindings[7]
        , (TextView) bindings[2]
        );
    // A failure here is logged and leaves the binding without a root tag or a pending rebind.
    try {
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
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
