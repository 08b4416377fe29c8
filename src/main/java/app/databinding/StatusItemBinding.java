/*
 * Concrete binding for a select-camp item layout. The root is a FrameLayout holding a status image
 * and a text view. It passes those two views to ItemSelectCampBinding, keeps the root in
 * mboundView0, and tracks pending rebinds with a single dirty flag. Construction sets the flag and
 * requests a rebind, and executeBindings only clears it, since no variable or observable field is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public class StatusItemBinding extends ItemSelectCampBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    public FrameLayout mboundView0;
    public long mDirtyFlags;

    static {
        try {
            // tv takes slot 1 and iv_status takes slot 2. Slot 0 is the root, so mapBindings is
            // asked for 3 slots.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.iv_status, 2);
            viewsWithIds.put(R.id.tv, 1);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    public StatusItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 2 is passed before the text view from slot 1, following the
        // superclass's parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (BLTextView) bindings[1]
        );
        try {
            this.mDirtyFlags = -1L;
            // The root FrameLayout from slot 0 is kept here, and its tag is then cleared.
            this.mboundView0 = (FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.setRootTag(root);
            // Replaces the initial -1 with 1, so hasPendingBindings returns true until
            // executeBindings resets it to 0.
            this.invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variable id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
