/*
 * Binds a dialog layout. The static map gives each view id a slot, mapBindings fills a 17-slot
 * array from the root view, and the second constructor casts the slots into the superclass's
 * fields. The layout declares no variables or expressions, so the dirty-flag cycle is only
 * bookkeeping: construction marks the binding dirty and requests a rebind, and executeBindings
 * just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class AgreementDialogBinding extends DialogSelectCampBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 16 hold the views that have ids; slot 0 is kept for the root, which the
        // constructor reads as a BLLinearLayout.
        sViewsWithIds = new SparseIntArray();
        try {
            try {
                sViewsWithIds.put(R.id.iv_close, 1);
                sViewsWithIds.put(R.id.tv_name, 2);
                sViewsWithIds.put(R.id.rv, 3);
                sViewsWithIds.put(R.id.tv_tips, 4);
                sViewsWithIds.put(R.id.ll_agreement, 5);
                sViewsWithIds.put(R.id.cb_agreement, 6);
                sViewsWithIds.put(R.id.tv_agree, 7);
                sViewsWithIds.put(R.id.tv_agreement_title, 8);
                sViewsWithIds.put(R.id.ll_agreement_options, 9);
                sViewsWithIds.put(R.id.cb_option1, 10);
                sViewsWithIds.put(R.id.tv_option1, 11);
                sViewsWithIds.put(R.id.cb_option2, 12);
                sViewsWithIds.put(R.id.tv_option2, 13);
                sViewsWithIds.put(R.id.tv, 14);
                sViewsWithIds.put(R.id.tv_empty, 15);
                sViewsWithIds.put(R.id.tv_confirm, 16);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } finally {
        }
    }

    /**
     * The root from slot 0, which is not passed to the superclass constructor.
     */
    @NonNull
    public final BLLinearLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; it is read and written under the instance lock.
     */
    public long mDirtyFlags;

    public AgreementDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the 16 mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public AgreementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[6]
        // (cb_agreement) comes first and bindings[1] (iv_close) fourth.
        super(bindingComponent, root, 0, (CheckBox) bindings[6], (CheckBox) bindings[10], (CheckBox) bindings[12], (ImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (RecyclerView) bindings[3], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[8], (BLTextView) bindings[16], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[4]);
        // All bits set, so hasPendingBindings reports true before the first pass.
        this.mDirtyFlags = -1;
        this.mboundView0 = (BLLinearLayout) bindings[0];
        try {
            try {
                this.mboundView0.setTag(null);
                // setRootTag stores this binding on the root, so a later bind() on the same view
                // can return it.
                setRootTag(root);
                // Sets the flag to 1 and schedules executeBindings.
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } finally {
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id returns true and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observables are registered, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; clearing the flag ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
