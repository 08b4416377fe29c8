/*
 * Finds ten id-tagged views under a RelativeLayout root and hands them to the parent binding; the
 * layout has no binding expressions. A static table maps each view id to a slot in the array built
 * by mapBindings. The second constructor casts those slots to their view types and stores slot 0
 * as the root. The dirty flag only records that a rebind is pending until executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ResizableImageView;
import com.selvevia.velvivia.view.round.RoundImageView;
import util.ErrorLogger;

public class CourseItemBinding extends LearnCenterCourseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        // An Exception while filling the table is logged, and class loading goes on with whatever
        // entries were already put; any other Throwable is rethrown from the static initializer.
        try {
            try {
                sViewsWithIds = new SparseIntArray();
                // Numbering starts at 1 because slot 0 holds the root. Each number is the index
                // the constructor reads; for example, iv_top lands in bindings[1] and is passed as
                // the ResizableImageView.
                sViewsWithIds.put(R.id.iv_top, 1);
                sViewsWithIds.put(R.id.iv_title, 2);
                sViewsWithIds.put(R.id.tv_date, 3);
                sViewsWithIds.put(R.id.tv_empty_course, 4);
                sViewsWithIds.put(R.id.ll_item, 5);
                sViewsWithIds.put(R.id.iv_img, 6);
                sViewsWithIds.put(R.id.tv_title, 7);
                sViewsWithIds.put(R.id.iv_done, 8);
                sViewsWithIds.put(R.id.tv_progress, 9);
                sViewsWithIds.put(R.id.tv_learn, 10);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public long mDirtyFlags;
    @NonNull
    public RelativeLayout mRoot;

    public CourseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids numbered 1 to 10 in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11
                , sIncludes, sViewsWithIds));
    }

    public CourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each cast must
        // keep the slot the table gave that id. For example, bindings[8] is iv_done as an
        // ImageView and bindings[10] is tv_learn as a BLTextView. A wrong type here throws
        // ClassCastException outside the try blocks.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (RoundImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ResizableImageView) bindings[1]
                , (BLLinearLayout) bindings[5]
                , (BLTextView) bindings[3]
                , (TextView) bindings[4]
                , (BLTextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        try {
            try {
                this.mDirtyFlags = -1L;
                this.mRoot = (RelativeLayout) bindings[0];
                // Clears the tag that mapBindings used to find the root, before setRootTag links
                // the root to this binding.
                this.mRoot.setTag(null);
                setRootTag(root);
                // Turns the -1 set above into 1 and schedules executeBindings; an Exception in
                // these steps is only logged.
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 are nonzero, so the binding reports pending work from construction
            // until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the views keep whatever state other code gives them.
            this.mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets a checked throwable escape undeclared, and callers use throw
        // rethrow(e) to end the flow.
        throw (T) thrown;
    }
}
