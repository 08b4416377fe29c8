/*
 * Binds a layout with a LinearLayout root and one ImageView, test_surface. Its id takes slot 1,
 * mapBindings fills a 2-slot array with the root at slot 0, and the constructor passes the image
 * to the superclass while keeping the root as mboundView0. No variables are declared, so the dirty
 * flag only goes from set at construction to cleared in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class TestSurfaceBinding extends BaseTestSurfaceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        try {
            try {
                sViewsWithIds.put(R.id.test_surface, 1);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } finally {
        }
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    public TestSurfaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and test_surface.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TestSurfaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // All bits set; invalidateAll below narrows this to 1, which still means pending.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        try {
            try {
                // Clears the root's tag before setRootTag attaches this binding to it.
                this.mboundView0.setTag(null);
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
        // Every id returns true and nothing is stored, since there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work of a pass is marking the binding as up to date.
            this.mDirtyFlags = 0;
        }
    }
}
