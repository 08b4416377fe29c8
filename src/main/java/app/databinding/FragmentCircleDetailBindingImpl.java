/*
 * Concrete binding for the detail layout. A static table gives nine view ids slots 1 to 9, and
 * mapBindings fills a ten-slot array from the root. The constructor casts each slot to its view
 * type, passes nine to the parent and keeps slot 0 as its own rootLayout field. No variables or
 * observable fields are bound, so the dirty flag only goes from set after construction or
 * invalidateAll to cleared after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

public class FragmentCircleDetailBindingImpl extends FragmentCircleDetailBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Held only in this class, not in the abstract parent, so code typed as
     * FragmentCircleDetailBinding reaches the root frame through getRoot() instead.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            try {
                // Slot numbers must match the casts in the constructor: rl_author gets 1 and
                // bindings[1] becomes authorLayout; changing a number without its cast gives a
                // ClassCastException when the layout is bound.
                FragmentCircleDetailBindingImpl.sViewsWithIds.put(com.selvevia.velvivia.R.id.rl_author, 1);
                FragmentCircleDetailBindingImpl.sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_avatar, 2);
                FragmentCircleDetailBindingImpl.sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_nickname, 3);
                FragmentCircleDetailBindingImpl.sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_time, 4);
                FragmentCircleDetailBindingImpl.sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_title, 5);
                FragmentCircleDetailBindingImpl.sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_content, 6);
                FragmentCircleDetailBindingImpl.sViewsWithIds.put(com.selvevia.velvivia.R.id.fl_image_video, 7);
                FragmentCircleDetailBindingImpl.sViewsWithIds.put(com.selvevia.velvivia.R.id.rv_image, 8);
                FragmentCircleDetailBindingImpl.sViewsWithIds.put(com.selvevia.velvivia.R.id.video, 9);
            }catch (Exception e) { ErrorLogger.log(e); }

        }catch (Throwable t) { throw t; }
    }
    public FragmentCircleDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the nine mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.selvevia.velvivia.view.ninegrid.NineGridView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selvevia.velvivia.view.SampleCoverVideo) bindings[9]
            );
        // Assigned after super because Java requires the parent call first; slot 0 is the root
        // FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        try {
            try {
                this.mDirtyFlags = -1L;
                // Clears the tag mapBindings read from the root, then setRootTag ties this binding
                // to the root view so it can be found from that view later.
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
            }catch (Exception e) { ErrorLogger.log(e); }

        }catch (Throwable t) { throw t; }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing the value, so setting a variable changes nothing
        // on screen.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
