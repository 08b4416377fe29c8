/*
 * Binds a layout whose root is a LinearLayout and whose 26 named views are given slots 1 to 26 by
 * the static table. The constructor maps the inflated tree into a 27-slot array, passes 26 slots
 * to the parent class in the parent's parameter order, and keeps slot 0 as rootLayout.
 * mDirtyFlags, guarded by the object lock, is raised by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings. No variables or observed fields exist, so a rebind does nothing
 * beyond clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class GameVideoBindingImpl extends CameraFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 26. Slot 0 is left for the root, which is why the
        // array has 27 entries.
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.rl_root, 1);
            sViewsWithIds.put(R.id.videoFrameView, 2);
            sViewsWithIds.put(R.id.iv_loading, 3);
            sViewsWithIds.put(R.id.rl_direct, 4);
            sViewsWithIds.put(R.id.tv_title, 5);
            sViewsWithIds.put(R.id.cptv_1, 6);
            sViewsWithIds.put(R.id.cptv_2, 7);
            sViewsWithIds.put(R.id.cptv_3, 8);
            sViewsWithIds.put(R.id.cptv_4, 9);
            sViewsWithIds.put(R.id.iv_palm, 10);
            sViewsWithIds.put(R.id.iv_count_down, 11);
            sViewsWithIds.put(R.id.tv_video_count_down, 12);
            sViewsWithIds.put(R.id.tv_score_sum, 13);
            sViewsWithIds.put(R.id.video, 14);
            sViewsWithIds.put(R.id.tv_score, 15);
            sViewsWithIds.put(R.id.tv_score_all, 16);
            sViewsWithIds.put(R.id.tv_score_perfect, 17);
            sViewsWithIds.put(R.id.iv_score_perfect, 18);
            sViewsWithIds.put(R.id.test, 19);
            sViewsWithIds.put(R.id.tv_start, 20);
            sViewsWithIds.put(R.id.tv_stop, 21);
            sViewsWithIds.put(R.id.tv_split, 22);
            sViewsWithIds.put(R.id.tv_test_1, 23);
            sViewsWithIds.put(R.id.tv_test_2, 24);
            sViewsWithIds.put(R.id.tv_test_3, 25);
            sViewsWithIds.put(R.id.previewView, 26);
        } catch (Exception e) {
            // Logged and swallowed, so a failure part way leaves sViewsWithIds null or holding
            // only the ids put before it.
            ErrorLogger.log(e);
        }
    }
    // views
    @NonNull
    public android.widget.LinearLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags;

    public GameVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public GameVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The four cptv views from
        // slots 6 to 9 come first, iv_count_down from slot 11 comes before iv_loading from slot 3,
        // previewView from slot 26 is ninth, and videoFrameView from slot 2 is passed last, cast
        // to ImageView. A wrong cast throws here, outside the try below.
        super(bindingComponent, root, 0
            , (com.selvevia.velvivia.view.CustomProgressTextView) bindings[6]
            , (com.selvevia.velvivia.view.CustomProgressTextView) bindings[7]
            , (com.selvevia.velvivia.view.CustomProgressTextView) bindings[8]
            , (com.selvevia.velvivia.view.CustomProgressTextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (androidx.camera.view.PreviewView) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (com.noober.background.view.BLTextView) bindings[20]
            , (com.noober.background.view.BLTextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.selvevia.velvivia.view.SampleCoverVideo) bindings[14]
            , (android.widget.ImageView) bindings[2]
            );
        // A failure in any step is logged and ends the remaining steps, so invalidateAll may never
        // run.
        try {
            this.mDirtyFlags = -1L;
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            // Clears the root's tag after mapping; setRootTag then records this binding on the
            // root view.
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Sets the flag to 1 and requests a rebind, replacing the -1L set above.
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, while requestRebind below is called without
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
