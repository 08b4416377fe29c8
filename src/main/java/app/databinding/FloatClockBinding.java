/*
 * Binds a list layout with a refresh container, a RecyclerView and a floating clock overlay. Six
 * ids map to slots 1 to 6, mapBindings fills a 7-slot array with the root at slot 0, and the
 * constructor passes the cast views to the superclass. With no variables, the binding only cycles
 * a dirty flag from construction to executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class FloatClockBinding extends FragmentLearnCenterListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers differ from the constructor's argument order; for example, rl_float_clock
        // is slot 3 but the fifth argument.
        sViewsWithIds = new SparseIntArray();
        try {
            try {
                sViewsWithIds.put(R.id.refreshLayout, 1);
                sViewsWithIds.put(R.id.rv, 2);
                sViewsWithIds.put(R.id.rl_float_clock, 3);
                sViewsWithIds.put(R.id.iv_float_clock, 4);
                sViewsWithIds.put(R.id.iv_float_clock_select, 5);
                sViewsWithIds.put(R.id.view_dot, 6);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } finally {
        }
    }

    public long mDirtyFlags;

    public FloatClockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FloatClockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[5], (SmartRefreshLayout) bindings[1], (RelativeLayout) bindings[3], (RecyclerView) bindings[2], (View) bindings[6]);
        try {
            try {
                // invalidateAll immediately replaces this with 1; either nonzero value means a
                // pass is pending.
                this.mDirtyFlags = -1;
                // rootLayout is a superclass field; its tag is cleared before setRootTag attaches
                // this binding to root.
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } finally {
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: any id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because the views carry no bound expressions.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
