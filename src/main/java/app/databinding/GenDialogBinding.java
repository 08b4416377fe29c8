/*
 * Binds a small dialog layout: an EditText and two TextViews inside a BLLinearLayout root. Three
 * ids take slots 1 to 3, mapBindings builds a 4-slot array, and the constructor casts the slots
 * into the superclass in the superclass's parameter order. With no variables, executeBindings only
 * clears the dirty flag set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class GenDialogBinding extends DialogDebugBallRouterDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        try {
            try {
                sViewsWithIds.put(R.id.et_dialog_bg, 1);
                sViewsWithIds.put(R.id.tv_back, 2);
                sViewsWithIds.put(R.id.tv_gen_dialog, 3);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } finally {
        }
    }

    public long mDirtyFlags;

    public GenDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: et_dialog_bg, tv_back and tv_gen_dialog, plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GenDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is the second argument, after the EditText from slot 1.
        super(bindingComponent, root, 0, (EditText) bindings[1], (BLLinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        try {
            try {
                // invalidateAll below overwrites this with 1; any nonzero value reports pending
                // bindings.
                this.mDirtyFlags = -1;
                this.rootLayout.setTag(null);
                setRootTag(root);
                // Schedules a first pass, which only resets the flag to 0.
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
        // Every id returns true because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
