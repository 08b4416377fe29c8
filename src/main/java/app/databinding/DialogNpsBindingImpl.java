/*
 * Concrete binding for the dialog_nps layout. Its static table gives each view id a slot index.
 * mapBindings walks the inflated tree into an array by those indices, and the second constructor
 * takes views out of that array to fill the fields of DialogNpsBinding. The layout binds no
 * variables, so the dirty-flag cycle has no views to update: invalidateAll marks the binding dirty
 * and asks for a rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLFrameLayout;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class DialogNpsBindingImpl extends DialogNpsBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root, so the nine ids take indices 1 to 9. That is why
        // mapBindings is asked for ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_nps, 1);
        sViewsWithIds.put(R.id.tv_nps_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_course_name, 4);
        sViewsWithIds.put(R.id.tv_nps_desc, 5);
        sViewsWithIds.put(R.id.rv_nps_option, 6);
        sViewsWithIds.put(R.id.tv_min_score_desc, 7);
        sViewsWithIds.put(R.id.tv_max_score_desc, 8);
        sViewsWithIds.put(R.id.tv_complete, 9);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    public long mDirtyFlags = -1;
    // views
    @NonNull
    public final BLFrameLayout mboundView0;

    public DialogNpsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of ten entries: the root at index 0 and each id-mapped view
        // at the index given in sViewsWithIds, for example rv_nps_option at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DialogNpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the table above. For example, bindings[3] is iv_close and goes in
        // the ivClose argument, and bindings[9] is tv_complete.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (com.noober.background.view.BLFrameLayout) bindings[0];
        // failures while preparing the root view are logged instead of thrown
        try {
            // Clears the root's tag. setRootTag then links the root view to this binding so that
            // later lookups of the binding can find it.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            // If setTag throws, setRootTag and invalidateAll are skipped, and mDirtyFlags keeps
            // its starting value of -1.
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change reported here never calls for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to the flag happen under the instance lock so that another thread reading
                // it in hasPendingBindings sees a consistent value. requestRebind then schedules
                // executeBindings.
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
        // Nothing is stored, and the result is true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings(){
        synchronized(this) {
            // No views depend on variables, so resetting the flag to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
