/*
 * Binds a dialog layout whose root is a BLLinearLayout. The static table gives four view ids slots
 * 1 to 4. The constructor maps the inflated tree into a five-slot array, passes slots 1 to 4 to
 * the parent class and keeps slot 0 as rootLayout. mDirtyFlags is guarded by the object lock:
 * invalidateAll sets it and executeBindings clears it. With no variables and no observed fields, a
 * rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class ConfirmDialogBindingImpl2 extends SelectCampDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        // If filling the table throws, ErrorLogger gets the error and class loading still
        // finishes, so sViewsWithIds can end up null or partly filled.
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.iv_close, 1);
            sViewsWithIds.put(com.renrira.lib.R.id.title, 2);
            sViewsWithIds.put(R.id.tv_info, 3);
            sViewsWithIds.put(R.id.tv_confirm, 4);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    // views
    @NonNull
    public com.noober.background.view.BLLinearLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public ConfirmDialogBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: slot 0 for the root plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ConfirmDialogBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. tv_confirm sits in slot 4
        // yet is passed third, cast to BLTextView, ahead of tv_info from slot 3. A wrong cast here
        // throws before the try below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Any exception is logged and swallowed, so the remaining steps, such as invalidateAll,
        // are skipped but the object is still constructed.
        try {
            // The -1L is replaced at once by invalidateAll, which sets the flag to 1.
            this.mDirtyFlags = -1L;
            this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, only after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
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
        // Nothing is bound; clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
