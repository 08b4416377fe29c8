/*
 * Concrete binding for the photo choice dialog layout. It maps the camera, album and cancel text
 * views into DialogChoosePhotoBinding and keeps the root LinearLayout in its own field. A single
 * dirty flag records a pending rebind. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it. No variable or observable field is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

import com.selvevia.velvivia.R;

public class PhotoPickDialogBinding extends DialogChoosePhotoBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    public LinearLayout root;
    public long mDirtyFlags;

    static {
        try {
            // The view ids take slots 1 to 3, and slot 0 holds the root, so mapBindings is given
            // 4.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.tv_camera, 1);
            viewsWithIds.put(R.id.tv_album, 2);
            viewsWithIds.put(R.id.tv_cancel, 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    public PhotoPickDialogBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public PhotoPickDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 2 (tv_album), 1 (tv_camera), 3 (tv_cancel),
        // matching its parameter order rather than array order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        try {
            this.mDirtyFlags = -1L;
            // The field named root hides the View parameter of the same name. this.root is the
            // LinearLayout from slot 0, while setRootTag below receives the parameter.
            this.root = (LinearLayout) bindings[0];
            this.root.setTag(null);
            this.setRootTag(root);
            // Overwrites the initial -1 with 1, so hasPendingBindings is true until the first
            // executeBindings.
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
        // Any variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
