package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;

/**
 * Impl of dialog_debug_ball_extra (the debug panel's "open a URL" and track-event-amount rows):
 * root feature_area, then et_url, tv_to_h5, et_track_event_amount, tv_save_track_event_amount
 * and tv_back. No variables.
 */
public class DialogDebugBallExtraBinding2 extends DialogDebugBallExtraBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_url, 1);
        sViewsWithIds.put(R.id.tv_to_h5, 2);
        sViewsWithIds.put(R.id.et_track_event_amount, 3);
        sViewsWithIds.put(R.id.tv_save_track_event_amount, 4);
        sViewsWithIds.put(R.id.tv_back, 5);
    }

    private long mDirtyFlags = -1;

    public DialogDebugBallExtraBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogDebugBallExtraBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[1], (BLLinearLayout) bindings[0],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
