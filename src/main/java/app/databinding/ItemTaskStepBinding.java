/*
 * Binds a task step item layout whose views are located through a static id table and passed to
 * LearnCalendarChapterBinding, with the root LinearLayout kept in this class. It has no variables
 * or observed fields: invalidateAll marks it dirty and requests a rebind, and executeBindings only
 * clears that mark. The binding therefore reports pending work only between an invalidation and
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.view.CircularRingView;

import util.ErrorLogger;

public class ItemTaskStepBinding extends LearnCalendarChapterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                // Maps view ids to slots 1 through 9 of the array mapBindings fills; slot 0 is the
                // root, found by its tag. If an Exception interrupts this, it is logged and the
                // table keeps only the entries already put.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.selvevia.velvivia.R.id.v_top_line, 1);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.circular_ring, 2);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_done, 3);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.v_bottom_line, 4);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.rl_expend, 5);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_title, 6);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_expend, 7);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_expend, 8);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_content, 9);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }
    /**
     * Holds only value 1 from invalidateAll; executeBindings resets it to 0.
     */
    public long dirtyFlags;
    // views
    @NonNull
    public LinearLayout rootLayout;

    public ItemTaskStepBinding(@Nullable androidx.databinding.DataBindingComponent lVar, @NonNull View view) {
        // 10 is the number of view slots, indices 0 to 9.
        this(lVar, view, ViewDataBinding.mapBindings(lVar, view, 10, sIncludes, sViewsWithIds));
    }
    public ItemTaskStepBinding(androidx.databinding.DataBindingComponent lVar, View view, Object[] objArr) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never reports
        // a change.
        super(lVar, view, 0
            , (CircularRingView) objArr[2]
            , (ImageView) objArr[3]
            , (ImageView) objArr[8]
            , (LinearLayout) objArr[9]
            , (RelativeLayout) objArr[5]
            , (TextView) objArr[7]
            , (TextView) objArr[6]
            , (View) objArr[4]
            , (View) objArr[1]
        );
        try {
            try {
                this.dirtyFlags = -1;
                // Slot 0 is the root view. It is stored here because the superclass constructor
                // takes only slots 1 to 9.
                this.rootLayout = (LinearLayout) objArr[0];
                this.rootLayout.setTag(null);
                setRootTag(view);
                // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
                // the first executeBindings.
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so nothing triggers a rebind this way.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; the pass only clears the dirty flag so hasPendingBindings returns
        // false afterward.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
