/*
 * Binds a layout made of a root frame, a top image, a SmartRefreshLayout and a recycler view, with
 * no variables and no observed fields. The id table puts the three views with ids into slots 1 to
 * 3 of a 4-slot array filled by mapBindings. The constructor passes them to the superclass and
 * keeps slot 0 as rootLayout. Invalidating sets the dirty flag to 0x1, and running bindings clears
 * it without touching any view.
 */
package app.databinding;

import android.view.View;

public class RefreshRecyclerBinding extends FragmentHomeListBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
            sViewsWithIds = new android.util.SparseIntArray();
            // These slot numbers must line up with the casts in the constructor: slot 1 is the
            // ResizableImageView, 2 the SmartRefreshLayout and 3 the RecyclerView.
            sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_top, 1);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.refreshLayout, 2);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.rv, 3);
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }
    // views
    @androidx.annotation.NonNull
    public android.widget.FrameLayout rootLayout;

    public RefreshRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the slot count: the root plus the three views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvevia.velvivia.view.ResizableImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        try {
            this.mDirtyFlags = -1L;
            this.rootLayout = (android.widget.FrameLayout) bindings[0];
            // The root's tag is cleared here, after mapping has read it.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any rebind request leaves hasPendingBindings returning true until
                // executeBindings resets the flag to 0.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
