/*
 * Finds seven id-tagged views under a RelativeLayout root, among them two BLEditText fields and a
 * BLButton, and passes them to the parent binding; no expressions are bound. A static id table
 * gives each view a slot in the array from mapBindings. The second constructor casts the slots and
 * keeps slot 0 as mRoot. A single dirty flag tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class PhoneLoginBinding extends MobileLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        // An Exception while building the table is logged and the class still loads with the
        // entries already put; other Throwables are rethrown.
        try {
            try {
                sViewsWithIds = new SparseIntArray();
                // Slots start at 1 because slot 0 is the root; for example, et_phone gets 4 and
                // btn_send gets 6, the indices the constructor casts.
                sViewsWithIds.put(R.id.iv_back, 1);
                sViewsWithIds.put(R.id.ll_mobile, 2);
                sViewsWithIds.put(R.id.tv_title, 3);
                sViewsWithIds.put(R.id.et_phone, 4);
                sViewsWithIds.put(R.id.et_phone_code, 5);
                sViewsWithIds.put(R.id.btn_send, 6);
                sViewsWithIds.put(R.id.mobile_login, 7);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public long mDirtyFlags;
    @NonNull
    public RelativeLayout mRoot;

    public PhoneLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids numbered 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }

    public PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent's parameters, not the slots: bindings[6] goes first as the
        // BLButton, and et_phone and et_phone_code follow as slots 4 and 5. Each of slots 1 to 7
        // is used once, and a type mismatch fails here, outside the try blocks.
        super(bindingComponent, root, 0
                , (BLButton) bindings[6]
                , (BLEditText) bindings[4]
                , (BLEditText) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (BLTextView) bindings[7]
                , (TextView) bindings[3]
        );
        try {
            try {
                this.mDirtyFlags = -1L;
                this.mRoot = (RelativeLayout) bindings[0];
                // Drops the tag mapBindings used to locate the root, so setRootTag can link the
                // root to this binding.
                this.mRoot.setTag(null);
                setRootTag(root);
                // Replaces the initial -1 with 1 and schedules a rebind; failures here are logged
                // instead of thrown, unless they are Errors.
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the constructor's -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id but stores no value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; nothing is written to the views.
            this.mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased generic cast lets any throwable leave undeclared, and the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
