/*
 * Binds a no-data view with an image, a tips text and a refresh BLTextView, using the same three
 * ids and slots as the other empty-state binding but extending a different superclass. The
 * constructors run mapBindings over four slots, cast the results in superclass parameter order and
 * keep the root LinearLayout. dirtyFlags alone records whether a rebind is due, because the layout
 * has no variables or observed fields.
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

public class EmptyStateBinding extends ItemHomeCourseNoDataBinding  {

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
    public EmptyStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot number (3), which keeps every mapped view inside the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to dispatch. The views are passed
        // as slot 1, 3, 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (BLTextView) bindings[3]
            , (TextView) bindings[2]
            );
    try {
    this.dirtyFlags = -1L;
        this.rootView = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then tags the passed root with
        // this binding.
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
            // Any nonzero value counts as pending, including the -1 set briefly in the
            // constructor.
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
        // Every variable id is accepted because no variables exist to be stored.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll writes 1 and requests a rebind, and executeBindings below resets
                // the flag to 0.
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
