/*
 * Concrete binding that fills DialogAddTeacherBandingBinding with views that mapBindings finds by
 * id. Its static table sends iv_close, iv_code and tv_confirm to slots 1 to 3, with slot 0 left
 * for the root. The second constructor passes those slots to the superclass and keeps the root
 * itself. No variables are bound, so invalidateAll marks the binding dirty and asks for a rebind,
 * and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class VerifyCodeBinding extends DialogAddTeacherBandingBinding  {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids plus the root slot make the four slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_code, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    /**
     * All bits are set at the start, so hasPendingBindings returns true until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final BLLinearLayout mboundView0;

    public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four entries: the root at index 0, then the close icon, the code
        // image and the confirm button at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in index order: bindings[1] is iv_close, bindings[2] is iv_code and
        // bindings[3] is tv_confirm.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // failures while preparing the root view are logged instead of thrown
        try {
            // Clears the root's tag. setRootTag then links the root view to this binding so that a
            // later lookup can find it.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            // If setTag throws, invalidateAll is skipped and mDirtyFlags stays at -1.
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps the flag consistent with hasPendingBindings on other threads.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings(){
        synchronized(this) {
            // With nothing to bind, clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
