/*
 * Binds a layout made of a single TextView to the CircleClassifyBtnBinding superclass; that
 * TextView is both the root and slot 0. With no id table and no includes, mapBindings has one slot
 * to fill. dirtyFlags is the only state: construction sets it, hasPendingBindings reports it, and
 * executeBindings clears it without updating the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends CircleClassifyBtnBinding {

    // views with ids can access & manipulates directly
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // included layout with nested views
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public long dirtyFlags;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        try {
            dirtyFlags = -1L;
            // Clears the tag that mapBindings used to find the view.
            circleLabel.setTag(null);
            setRootTag(root);
            // Replaces the -1 with 0x1 and schedules the first pass.
            invalidateAll();
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Only the pending state is cleared; nothing is written to the TextView.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
