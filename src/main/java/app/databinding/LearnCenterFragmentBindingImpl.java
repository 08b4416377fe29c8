/*
 * Builds FragmentLearnCenterBinding for the fragment_learn_center layout. The static table gives
 * five view ids slots 1 to 5, and mapBindings fills a six-slot array with the root in slot 0. All
 * six slots go to the parent constructor, so rootLayout lives in the parent, not in a field here.
 * mDirtyFlags, guarded by the object lock, is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings. With no variables or observed fields, a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class LearnCenterFragmentBindingImpl extends FragmentLearnCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            // Slots follow the parent's parameter order, so bindings can be passed as 0 to 5 in
            // sequence.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.iv_learn_center, 1);
            sViewsWithIds.put(R.id.iv_new_course_1, 2);
            sViewsWithIds.put(R.id.iv_new_course_2, 3);
            sViewsWithIds.put(R.id.tabs, 4);
            sViewsWithIds.put(R.id.view_pager, 5);
        } catch (Exception e) {
            // Logged and swallowed; a failure leaves the table null or only partly filled.
            ErrorLogger.log(e);
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public LearnCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LearnCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the RelativeLayout root, passed as rootLayout, and slots 1 to 5 follow in
        // order. A failed cast throws here, before the try.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.selvevia.velvivia.view.ResizableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        try {
            this.mDirtyFlags = -1L;
            // Reads the rootLayout that the parent constructor already assigned; if that
            // assignment failed, the resulting exception is logged.
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Replaces the -1L flag with 1 and requests a rebind.
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock; requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
}
