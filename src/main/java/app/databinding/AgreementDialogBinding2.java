/*
 * Binds the agreement dialog layout to the views that DialogPrivateProtocolBinding declares. Seven
 * layout ids map to slots 1 to 7, mapBindings fills an 8-slot array from the root, and the array
 * constructor casts the slots into the superclass's parameter order, with slot 0 as the root
 * LinearLayout. A rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class AgreementDialogBinding2 extends DialogPrivateProtocolBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot number for each view id. The highest slot plus one for the root gives the count of 8
     * passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // On an exception the error is logged, and the ids after it stay unmapped, leaving their
        // slots null.
        try
        {
            sViewsWithIds.put(R.id.tv_title, 1);
            sViewsWithIds.put(R.id.tv_tips, 2);
            sViewsWithIds.put(R.id.ll_agreement, 3);
            sViewsWithIds.put(R.id.cb_agreement, 4);
            sViewsWithIds.put(R.id.tv_agree, 5);
            sViewsWithIds.put(R.id.btn_cancel, 6);
            sViewsWithIds.put(R.id.btn_confirm, 7);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    public AgreementDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    public AgreementDialogBinding2(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Argument order follows the superclass, so btn_cancel from slot 6 comes first and
        // tv_title from slot 1 comes last. A type mismatch in any slot throws ClassCastException.
        super(bindingComponent, _root, 0
                , (BLTextView) bindings[6]
                , (BLTextView) bindings[7]
                , (CheckBox) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Everything stays dirty until invalidateAll narrows the flag to 0x1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void executeBindings() {
        // Clears the pending flag so hasPendingBindings returns false; no view is changed.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
