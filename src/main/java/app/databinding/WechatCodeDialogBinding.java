/*
 * Builds the binding for a dialog whose root is a BLLinearLayout holding a close ImageView, a tips
 * TextView, a code ImageView and a confirm BLTextView, and extends DialogAddBanbanWechatBinding.
 * The static id table gives those four views slots 1 to 4, and slot 0 is the root. The constructor
 * takes the views from the array that mapBindings fills and passes them to the superclass. The
 * class binds no variables, so its one dirty bit only marks whether executeBindings has run since
 * the last invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevia.velvivia.R;

public class WechatCodeDialogBinding extends DialogAddBanbanWechatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
        sViewsWithIds = new android.util.SparseIntArray();
        // If the table were left incomplete, mapBindings would not place that view, and its slot
        // would stay null when cast below.
        sViewsWithIds.put(R.id.close_dialog, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.iv_wechat_code, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
    }
    // views
    @NonNull
    public com.noober.background.view.BLLinearLayout rootLayout;

    public WechatCodeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slots 0 through 4. sIncludes is null because the layout has no
        // include tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WechatCodeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: the button in
        // slot 4 comes first, then the two images in slots 1 and 3, then the text in slot 2.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        try {
            // All bits start set so the binding reads as pending until invalidateAll sets exactly
            // 0x1.
            this.mDirtyFlags = -1L;
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which clears the flag through executeBindings.
        invalidateAll();
        }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
