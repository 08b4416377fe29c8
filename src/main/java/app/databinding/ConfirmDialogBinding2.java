/*
 * Concrete binding for a dialog layout whose views are found by the ids tv_title, tv_content,
 * tv_confirm and tv_cancel. The static block maps each id to a slot. The two-argument constructor
 * has ViewDataBinding.mapBindings walk the view tree into a five-slot array, and the
 * three-argument constructor passes the slots to DialogStandard2BtnBinding and schedules a first
 * rebind. dirtyFlags, guarded by the instance lock, is the only binding state: invalidateAll sets
 * it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import util.ErrorLogger;

/**
 * 双按钮对话框（标题、内容、确认、取消）的绑定实现
 */
public class ConfirmDialogBinding2 extends DialogStandard2BtnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0 is left for the root, and the ids take slots 1 to 4, which matches the count of 5
        // passed to mapBindings. If a put throws, the exception goes to ErrorLogger.log and the
        // ids after it stay unmapped.
        VIEWS_WITH_IDS = new SparseIntArray();
        try {
            VIEWS_WITH_IDS.put(R.id.tv_title, 1);
            VIEWS_WITH_IDS.put(R.id.tv_content, 2);
            VIEWS_WITH_IDS.put(R.id.tv_confirm, 3);
            VIEWS_WITH_IDS.put(R.id.tv_cancel, 4);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public long dirtyFlags;

    public ConfirmDialogBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the root, the slots are passed in reverse id order: 4 (tv_cancel) first, then 3, 2
        // and finally 1 (tv_title). Each cast must match the view at that id.
        super(bindingComponent, root, 0
                , (BLLinearLayout) bindings[0]
                , (BLTextView) bindings[4]
                , (BLTextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        try {

            // Starts with every bit set, so bindings count as pending if a later step throws
            // before invalidateAll replaces the value with 1.
            this.dirtyFlags = -1L;
            // Clears the view tag on the inherited rootLayout. setRootTag(root) then records this
            // binding on the root so the library can look it up from the view later.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    // invalidate all views to be rebound
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // check if there are any pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // discard all pending bindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
