/*
 * Binds a layout that is a single RoundImageView. With no id table, mapBindings fills a one-slot
 * array holding just the root, which becomes roundImage in the parent class. mDirtyFlags, guarded
 * by the object lock, is set by invalidateAll and cleared by executeBindings. Since no variables
 * exist, a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

public class ItemLearnCalendarBannerBindingImpl extends ItemLearnCalendarBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs an id slot; only the root is mapped.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ItemLearnCalendarBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemLearnCalendarBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and roundImage.
        super(bindingComponent, root, 0
            , (com.selvevia.velvivia.view.round.RoundImageView) bindings[0]
            );
        try {
            this.mDirtyFlags = -1L;
            // Clears the tag on the root, since roundImage is the root, before setRootTag records
            // this binding on it.
            this.roundImage.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock; requestRebind runs after it.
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
        // Reports true for any id while storing nothing.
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
            // Nothing is bound, so the rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
