/*
 * Binds a layout whose root is an array of views to the HomePromotionItemBinding superclass.
 * mapBindings fills four slots. Slot 0 is kept here as coverImage, and slots 1 to 3 (a
 * LinearLayout, an OverScrollRecyclerView and the TextView found by tv_course_type) go to the
 * superclass. dirtyFlags is the only state, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.OverScrollRecyclerView;
import com.selvevia.velvivia.view.ResizableImageView;

public class ImageListBinding extends HomePromotionItemBinding {

    // views with ids can access & manipulates directly
    @Nullable
    public static SparseIntArray sViewsWithIds;

    // included layout with nested views
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // Only slot 3 is found by id; the other slots are found through their binding tags.
            sViewsWithIds.put(R.id.tv_course_type, 3);
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    public long dirtyFlags;
    @NonNull
    public ResizableImageView coverImage;

    public ImageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Four slots, indexes 0 to 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The superclass receives only the first root view, while setRootTag below records the
        // binding on the whole array.
        super(bindingComponent, root[0], 0
                , (LinearLayout) bindings[1]
                , (OverScrollRecyclerView) bindings[2]
                , (TextView) bindings[3]
        );
        try {
            dirtyFlags = -1L;
            // mapBindings has already used these tags to find the views, so they are cleared.
            // coverImage is read from slot 0 before its tag is cleared.
            promotionContainer.setTag(null);
            coverImage = (ResizableImageView) bindings[0];
            coverImage.setTag(null);
            promotionList.setTag(null);
            setRootTag(root);
            // Replaces the -1 set above with 0x1 and schedules a binding pass.
            invalidateAll();
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings take.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clears the pending state only; no view reads these flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so any change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
