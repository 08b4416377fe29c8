/*
 * Binds an item layout whose root is a RelativeLayout holding tv_title and tv_date. The static
 * table gives the two ids slots 1 and 2, mapBindings fills a three-slot array, the two TextViews
 * go to the parent class, and slot 0 becomes rootLayout. mDirtyFlags, guarded by the object lock,
 * is set by invalidateAll and cleared by executeBindings. With no variables or observed fields, a
 * rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class ItemCircleTopSubBindingImpl extends ItemCircleTopSubBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            // tv_title takes slot 1 and tv_date slot 2; slot 0 is the root.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tv_title, 1);
            sViewsWithIds.put(R.id.tv_date, 2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    // views
    @NonNull
    public android.widget.RelativeLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemCircleTopSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCircleTopSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tvDate first, so slot 2 (tv_date) is passed before slot 1 (tv_title).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        try {
            this.mDirtyFlags = -1L;
            // Slot 0 is the root; its tag is cleared, then setRootTag records this binding on
            // root.
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Replaces the -1L flag with 1 and requests a rebind.
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock; requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
