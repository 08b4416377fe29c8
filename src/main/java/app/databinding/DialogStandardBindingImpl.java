/*
 * Concrete binding for the standard dialog. A static table assigns slots 1 to 3 to the title,
 * content and confirm ids, and mapBindings fills a four-slot array with the root in slot 0. The
 * constructor passes the views to the parent's fields in the parent's own parameter order. Nothing
 * is bound to data, so invalidateAll only marks the binding dirty and executeBindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class DialogStandardBindingImpl extends DialogStandardBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            try {
                DialogStandardBindingImpl.sViewsWithIds.put(R.id.tv_title, 1);
                DialogStandardBindingImpl.sViewsWithIds.put(R.id.tv_content, 2);
                DialogStandardBindingImpl.sViewsWithIds.put(R.id.tv_confirm, 3);
            }catch (Exception e) { ErrorLogger.log(e); }

        }catch (Throwable t) { throw t; }
    }
    public DialogStandardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the three mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes rootLayout, confirmText, contentText, titleText, so the slots go in as
        // 0, 3, 2, 1; for example tv_confirm maps to 3 and reaches confirmText.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[0]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        try {
            try {
                // The -1 is overwritten at once by invalidateAll, which sets the single dirty bit
                // and asks for a rebind.
                this.mDirtyFlags = -1L;
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
            }catch (Exception e) { ErrorLogger.log(e); }

        }catch (Throwable t) { throw t; }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
