/*
 * Binds a progress layout that shows a progress text and a total text under a BLLinearLayout root.
 * Slots 1 and 2 are keyed by view id, slot 0 is the root, and mapBindings fills a three-entry
 * array for the second constructor. With no variables or observed fields, dirtyFlags only records
 * that a rebind is due: invalidateAll sets it to 1 and requests one, and executeBindings resets it
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;

public class ProgressLayoutBinding extends DialogVideoProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public BLLinearLayout rootView;

    public long dirtyFlags ;
    static {
    try {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_progress, 1);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_total, 2);
    } catch (Exception e){
    util.ErrorLogger.log(e);
}
}
    public ProgressLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot in sViewsWithIds; a slot at or above it would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProgressLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
    try {
    this.dirtyFlags = -1L;
        // The root must be a BLLinearLayout. A failed cast is logged and leaves rootView null.
        this.rootView = (BLLinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    } catch (Exception e){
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int  variableId, @Nullable Object  variable) {
        boolean variableSet = true;
        // Every id is accepted although nothing is stored, since the layout declares no variables.
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
            // Schedules executeBindings through the base class, and that pass simply clears the
            // flag.
            requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
