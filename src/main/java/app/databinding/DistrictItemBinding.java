/*
 * Concrete binding for the district strip layout. It places the views found by
 * ViewDataBinding.mapBindings into the fields of ItemHomeKingkongBinding and uses a single dirty
 * flag to track whether a rebind is pending. Construction marks the binding dirty and schedules a
 * rebind. executeBindings only clears the flag and sets no view values, and no variable or
 * observable field is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import util.ErrorLogger;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLView;
import com.selvevia.velvivia.R;

public class DistrictItemBinding extends ItemHomeKingkongBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // with three ids mapBindings is asked for 4 slots.
        try {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.rv_district, 1);
            viewsWithIds.put(R.id.rl_indicator, 2);
            viewsWithIds.put(R.id.indicator_line, 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    public DistrictItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public DistrictItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not array order: 3
        // (indicator_line), 0 (root), 2 (rl_indicator), 1 (rv_district).
        super(bindingComponent, root, 0
                , (BLView) bindings[3]
                , (LinearLayout) bindings[0]
                , (BLRelativeLayout) bindings[2]
                , (RecyclerView) bindings[1]
        );
        try {
            // The flag starts at -1, with all bits set, but invalidateAll below overwrites it with
            // 1. A new binding therefore reports hasPendingBindings true until executeBindings
            // runs.
            this.mDirtyFlags = -1L;
            this.contentLayout.setTag(null);
            // Stores this binding on the root view so later lookups for that view return this same
            // object.
            this.setRootTag(root);
            this.invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock, but requestRebind runs after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variable id but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
