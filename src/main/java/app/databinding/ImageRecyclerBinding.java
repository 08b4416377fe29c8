/*
 * Binds a layout made of a BLLinearLayout root, an image and a recycler view, with no variables
 * and no observed fields. mapBindings fills a 3-slot array from the id table. The constructor
 * hands slots 1 and 2 to the superclass and keeps slot 0 as rootLayout. The dirty flag becomes 0x1
 * on invalidate and returns to 0 when bindings run, with no view updates in between.
 */
package app.databinding;

import android.view.View;

public class ImageRecyclerBinding extends ItemCircleTopBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
            sViewsWithIds = new android.util.SparseIntArray();
            // The two views with ids take slots 1 and 2; slot 0 is the root view passed in.
            sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_circle, 1);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.rv, 2);
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }
    // views
    @androidx.annotation.NonNull
    public com.noober.background.view.BLLinearLayout rootLayout;

    public ImageRecyclerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImageRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which matches onFieldChange returning false
        // for every input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        try {
            this.mDirtyFlags = -1L;
            this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
            // Clears the root's tag once mapping has used it.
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
            // Nothing is bound here: clearing the flag is the whole rebind, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
