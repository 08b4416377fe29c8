/*
 * Binds a dialog layout under a BLLinearLayout root that holds a close icon, a camp text, a code
 * image, a copy text and a save BLTextView. The static block keys slots 1–5 by view id, slot 0 is
 * the root, and mapBindings fills a six-entry array that the second constructor casts and passes
 * to the superclass. There are no variables or observed fields, so dirtyFlags alone tracks whether
 * a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class InviteDialogBinding extends DialogAddTeacherWechatBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public BLLinearLayout rootView;

    public long dirtyFlags ;
    static {
    try {
        // Each value is an index into the bindings array. Adding a view needs a new unique slot
        // and a matching rise in the count of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_close, 1);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_camp, 2);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_code, 3);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_copy, 4);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_save, 5);
    } catch (Exception e){
    util.ErrorLogger.log(e);
}
}
    public InviteDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InviteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order puts the images first (slots 1 and 3) and then the texts
        // (slots 2, 4 and 5), which differs from slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (BLTextView) bindings[5]
            );
    try {
    this.dirtyFlags = -1L;
        // The layout root must be a BLLinearLayout. A failed cast is logged and leaves rootView
        // null.
        this.rootView = (BLLinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    } catch (Exception e){
    util.ErrorLogger.log(e);
}
}
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; here that means a constructor-time
            // invalidateAll or a later one that has not yet been executed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int  variableId, @Nullable Object  variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
            requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
