/*
 * Concrete binding for fragment_base_tab. It finds the layout's views, wires two included layouts
 * as child bindings and tracks pending work in a bit mask. Static tables tell
 * ViewDataBinding.mapBindings which array slot each tagged view, include and id-only view
 * receives, and the constructor casts those slots into the parent's fields. invalidateAll, the two
 * onChange handlers and executeBindings share dirtyFlags under the object's lock. Bits 0x1 and 0x2
 * record changes reported by the children and 0x4 marks a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ResizableImageView;
import com.selvevia.velvivia.view.StatusBarHeightView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import util.ErrorLogger;

public class FragmentBaseTabBindingImpl extends FragmentBaseTabBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total: 0 to 2 hold the tagged root, content layout and scroll view, 3 and 4
        // hold the included bindings, and 5 to 9 hold the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sViewsWithIds = new SparseIntArray();
        try {
            // The item_title_layout include sits inside the view at slot 1 and its binding is
            // stored at slot 3. The item_home_course_no_data include sits inside slot 2 and is
            // stored at slot 4.
            sIncludes.setIncludes(1, new String[] {"item_title_layout"}, new int[] {3}, new int[] {R.layout.item_title_layout});
            sIncludes.setIncludes(2, new String[] {"item_home_course_no_data"}, new int[] {4}, new int[] {R.layout.item_home_course_no_data});
            // Views with only an Android id are looked up by id into slots 5 to 9, matching the
            // casts in the constructor.
            sViewsWithIds.put(R.id.iv_top, 5);
            sViewsWithIds.put(R.id.status_bar_height_view, 6);
            sViewsWithIds.put(R.id.tabs, 7);
            sViewsWithIds.put(R.id.view_divider, 8);
            sViewsWithIds.put(R.id.view_pager, 9);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Bit mask of pending work: 0x1 and 0x2 for changes in noDataLayout and titleLayout, and 0x4
     * for a full refresh. It is set to -1 during construction, so every bit reads as set until
     * invalidateAll replaces it.
     */
    public long dirtyFlags;

    public FragmentBaseTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentBaseTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two child bindings, which onFieldChange handles as
        // local field ids 0 and 1.
        super(bindingComponent, root, 2, (ResizableImageView)bindings[5], (LinearLayout)bindings[1], (ItemHomeCourseNoDataBinding)bindings[4], (RelativeLayout)bindings[0], (StatusBarHeightView)bindings[6], (NestedScrollView)bindings[2], (MagicIndicator)bindings[7], (ItemTitleBinding)bindings[3], (View)bindings[8], (ViewPager)bindings[9]);
        try {
            dirtyFlags = -1L;
            // Clears the tags that identified these views during mapping.
            this.contentLayout.setTag(null);
            // Registering each included binding as contained makes it a child of this binding, so
            // its rebinds run as part of this binding's pass.
            setContainedBinding(titleLayout);
            this.rootLayout.setTag(null);
            this.scrollView.setTag(null);
            setContainedBinding(noDataLayout);
            setRootTag(root);
            // Replaces the -1 mask with 0x4 and schedules the first bind. Any exception in these
            // steps is passed to ErrorLogger.log and not rethrown.
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Forwards the owner to both child bindings so the included layouts follow the same lifecycle.
     * An exception is logged and swallowed.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            noDataLayout.setLifecycleOwner(lifecycleOwner);
            titleLayout.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock first, then each child in turn, and
        // returns true as soon as any of them has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment rather than OR, so earlier child-change bits 0x1 and 0x2 are dropped
            // because a full refresh covers them. The children are also invalidated before the
            // rebind is requested.
            dirtyFlags = 4;
        }
        noDataLayout.invalidateAll();
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as handled without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is noDataLayout and 1 is titleLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((ItemTitleBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((ItemHomeCourseNoDataBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoDataLayout(ItemTitleBinding ItemTitleBinding, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(ItemHomeCourseNoDataBinding ItemHomeCourseNoDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask under the lock, so changes arriving during the rest of the
        // pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh sets visible. A mask of just 0x1, from a child change, skips this
        // step and only reruns the children.
        if ((dirtyFlags & 0x4L) != 0) {
            this.noDataLayout.setVisible(true);
        }
        // Both children run their pending bindings on every pass, whatever the mask holds.
        ViewDataBinding.executeBindingsOn(noDataLayout);
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
}
