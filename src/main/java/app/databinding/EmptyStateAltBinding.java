/*
 * Binds a no-data view made of an image, a tips text and a refresh BLTextView under a LinearLayout
 * root. Slots 1–3 are keyed by view id, slot 0 is the root, and mapBindings fills a four-entry
 * array that the second constructor casts and passes to the superclass. With no variables or
 * expressions, the only state is dirtyFlags: invalidateAll sets it to 1 before requesting a
 * rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public class EmptyStateAltBinding extends ItemLearnCourseNoDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public LinearLayout rootView;

    public long dirtyFlags ;
    static {
    try {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_image, 1);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_tips, 2);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_refresh, 3);
    } catch (Exception e){
    util.ErrorLogger.log(e);
}
}
    public EmptyStateAltBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmptyStateAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is image, refresh, tips, so bindings[3] comes before bindings[2]. A cast fails
        // if the layout puts another view type under those ids.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (BLTextView) bindings[3]
            , (TextView) bindings[2]
            );
    try {
    this.dirtyFlags = -1L;
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Any exception in this block, including a failed cast of bindings[0], is logged and
        // swallowed, and rootView then stays null.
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
        // No variables are declared, so nothing is stored and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fixed 1 is enough because there is only one thing to mark; any nonzero value
                // counts as pending.
                dirtyFlags = 1L;
        }
            requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
