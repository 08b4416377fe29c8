/*
 * Builds the binding for a screen that holds a refresh layout, a RecyclerView, a scroll view and
 * two included layouts, item_title_layout and item_learn_course_no_data, and extends
 * FragmentRecyclerViewBinding. The static tables give every view and include a slot in an 11-entry
 * bindings array. The constructor reads its views from that array, registers both included
 * bindings as contained bindings and tags the root. Dirty state lives in mDirtyFlags: bit 0x1 or
 * 0x2 is set when an include reports a change, and bit 0x4 is set by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to both includes, so the
 * includes stay in step with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseLearnBinding extends FragmentRecyclerViewBinding {

    @Nullable
    public static androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
            // The capacity 11 matches slots 0 through 10 used below, and also the array size
            // passed to mapBindings.
            sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include inside slot 1, the root LinearLayout, goes into slot 3. The next call puts
        // the include inside slot 2, the scroll view, into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"item_title_layout"},
            new int[] {3},
            new int[] {com.selvevia.velvivia.R.layout.item_title_layout});
        sIncludes.setIncludes(2, 
            new String[] {"item_learn_course_no_data"},
            new int[] {4},
            new int[] {com.selvevia.velvivia.R.layout.item_learn_course_no_data});
        // Views that have ids but no expressions take slots 5 to 10. Slot 0 is the FrameLayout,
        // which the constructor passes first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_book_bg, 5);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.iv, 6);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.rl_content, 8);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.view_mask, 9);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.rv, 10);
        }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
    }
    // views
    @NonNull
    public android.widget.LinearLayout rootLayout;

    public CourseLearnBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CourseLearnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange. Each argument's
        // position must follow the superclass parameter order, not the slot order, for example
        // slot 4 before slot 7.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (app.databinding.ItemLearnCourseNoDataBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (app.databinding.ItemTitleBinding) bindings[3]
            , (android.view.View) bindings[9]
            );
        try {
            this.mDirtyFlags = -1L;
        this.frameLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // setContainedBinding marks each include as a child of this binding, so the include's
        // rebinds are driven from this binding's pass.
        setContainedBinding(this.includedLayout);
        this.scrollView.setTag(null);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        invalidateAll();
        }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the own bit 0x4 is set here and not 0x1 or 0x2. The includes are
                // invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        includedFooter.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // The includes are checked after this binding's own flags, so pending work in either
            // include also counts as pending here.
            if (includedFooter.hasPendingBindings()) {
                return true;
            }
            if (includedLayout.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        try {
        // Both includes get the same owner, so any LiveData they observe follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((app.databinding.ItemTitleBinding) object, fieldId);
            case 1 :
                return onChangeNoDataLayout((app.databinding.ItemLearnCourseNoDataBinding) object, fieldId);
        }
            return false;
    }
    /**
     * Field id 0 is the data binding catch-all id, so any change the title include reports sets
     * bit 0x1 and returns true to ask for a rebind. Any other field id returns false.
     */
    public final boolean onChangeTitleLayout(app.databinding.ItemTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way as onChangeTitleLayout but sets bit 0x2 for the no-data include.
     */
    public final boolean onChangeNoDataLayout(app.databinding.ItemLearnCourseNoDataBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run. A change that arrives
            // while they execute then sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this binding's pass.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public  long mDirtyFlags;
}
