/*
 * Concrete binding for a dialog layout with a title, content text, an image and two buttons. A
 * static table maps five view ids to slot numbers, and the constructor has
 * ViewDataBinding.mapBindings fill a six-slot array from the inflated tree. It then hands those
 * slots to the parent's view fields. No variables or observable fields are bound, so the dirty
 * flag only moves from set (after construction or invalidateAll) to cleared (after
 * executeBindings).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class ConfirmDialogBindingImpl extends DialogImageStandardBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            try {
                // Slot numbers start at 1 because slot 0 of the bindings array holds the root
                // layout; tv_title lands in bindings[1], which the constructor passes as the last
                // TextView argument.
                ConfirmDialogBindingImpl.sViewsWithIds.put(R.id.tv_title, 1);
                ConfirmDialogBindingImpl.sViewsWithIds.put(R.id.tv_content, 2);
                ConfirmDialogBindingImpl.sViewsWithIds.put(R.id.iv_image, 3);
                ConfirmDialogBindingImpl.sViewsWithIds.put(R.id.tv_cancel, 4);
                ConfirmDialogBindingImpl.sViewsWithIds.put(R.id.tv_confirm, 5);
            }catch (Exception e) { ErrorLogger.log(e); }

        }catch (Throwable t) { throw t; }
    }
    public ConfirmDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 6 is the five mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[0]
            , (com.selvevia.velvivia.view.round.RoundImageView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // An Exception here is logged and swallowed, so the binding is still returned; the outer
        // catch rethrows anything else unchanged.
        try {
            try {
                this.mDirtyFlags = -1L;
                // Clears the tag that mapBindings read from the root, then setRootTag ties this
                // binding to the root view so it can be looked up from that view later.
                this.container.setTag(null);
                setRootTag(root);
                invalidateAll();
            }catch (Exception e) { ErrorLogger.log(e); }

        }catch (Throwable t) { throw t; }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
