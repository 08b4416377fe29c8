/*
 * Builds the binding for a layout whose only view is a RecyclerView at the root, and extends
 * ItemLearnCenterSkuToolBinding. There are no includes and no id table, so mapBindings fills a
 * one-slot array whose slot 0 is the RecyclerView passed to the superclass. The binding has no
 * variables and no observed fields, so its single dirty bit is set by invalidateAll and cleared by
 * executeBindings without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListBinding extends ItemLearnCenterSkuToolBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1 covers slot 0, the root. Both static tables are null because nothing else
        // needs a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        try {
            this.mDirtyFlags = -1L;
        // Clears the view's plain tag. setRootTag then attaches this binding to root so it can be
        // found from the view later.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
        }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. hasPendingBindings reports true while it
                // is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
