/*
 * Builds the view binding for a banner item whose root is a RelativeLayout holding an ImageView
 * and a PAGImageView. The static id table gives each view a slot in the array that mapBindings
 * fills. The two-argument constructor builds that array and passes the views from it to the
 * ItemHomeBannerImageBinding superclass. The class binds no variables and observes no fields, so
 * its one dirty bit is set by invalidateAll and cleared by executeBindings without touching any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevia.velvivia.R;

public class BannerItemBinding extends ItemHomeBannerImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array from mapBindings: slot 0 is the root layout and slots 1 and
        // 2 are these two views, so the array size 3 passed below must stay above the highest
        // slot.
        sViewsWithIds.put(R.id.banner_image, 1);
        sViewsWithIds.put(R.id.pagView, 2);
        }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
    }
    // views
    @NonNull
    public android.widget.RelativeLayout rootLayout;

    public BannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (org.libpag.PAGImageView) bindings[2]
            );
        try {
            // All bits start set so the binding counts as pending until invalidateAll narrows the
            // flags to the single bit 0x1.
            this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only clears the flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
