/*
 * A concrete ItemClockInBinding for a layout whose root container holds three id-tagged views. The
 * static id table places those views in slots 1 to 3 of the array that mapBindings fills, with the
 * root in slot 0. The second constructor passes slots 3, 2 and 1 to the superclass, in that order.
 * No variables or observable fields are bound, so mDirtyFlags only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class DotTipBinding extends ItemClockInBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public BLLinearLayout container;
    public long mDirtyFlags;

    static {
        try {
            try {
                // Keys are view ids and values are slot indexes in the bindings array. The array
                // is sized 4, so 3 is the highest usable slot.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.v_dot, 1);
                sViewsWithIds.put(R.id.tv_tip, 2);
                sViewsWithIds.put(R.id.tv_click, 3);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public DotTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 4-element array, which the other
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DotTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BLTextView) bindings[3]
                , (TextView) bindings[2]
                , (BLView) bindings[1]
        );
        try {
            try {
                // Starts at -1, with every bit set, and is replaced by 1 when invalidateAll runs a
                // few lines below.
                this.mDirtyFlags = -1L;
                this.container = (BLLinearLayout) bindings[0];
                // Clears the container's tag once mapBindings has located the view.
                this.container.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists here. Setting it and calling requestRebind schedules
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything, so every variable appears to
        // be accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing just marks the binding clean, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
