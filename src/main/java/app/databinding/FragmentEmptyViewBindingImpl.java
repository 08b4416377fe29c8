/*
 * Concrete binding for fragment_empty_view, whose only mapped view is the root FrameLayout. With
 * no include or id tables, mapBindings fills a single slot from the root's tag. dirtyFlags then
 * only records whether a bind is pending, because executeBindings clears it without setting any
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

public class FragmentEmptyViewBindingImpl extends FragmentEmptyViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null tables mean mapBindings looks only at binding tags, with no includes and no id-only
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long dirtyFlags;

    @NonNull
    public final FrameLayout frameLayout;

    public FragmentEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange never matches.
        super(bindingComponent, root, 0);
        frameLayout = (FrameLayout)bindings[0];
        try {
            // -1 keeps every bit set until invalidateAll sets the single bit 1 and schedules a
            // bind.
            dirtyFlags = -1L;
            frameLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as handled without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is all a pass does, which makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
