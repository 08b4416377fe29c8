/*
 * Concrete binding for a layout rooted at a background-styled LinearLayout with two text views
 * found by id, which it hands to DialogPermissionBinding. Its static id table tells mapBindings
 * which slot each view takes, and the constructor casts the slots. The dirtyFlags mask then only
 * records whether a bind is pending, since no variables or observed fields exist.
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
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class NameContentBindingImpl extends DialogPermissionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root comes from its binding tag in slot 0. tv_name and tv_content have only ids and
        // go to slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(R.id.tv_name, 1);
            sViewsWithIds.put(R.id.tv_content, 2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public long dirtyFlags;

    @NonNull
    public final BLLinearLayout linearLayout;

    public NameContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NameContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 (tv_content) before slot 1 (tv_name) as the parent's last two arguments.
        // This order decides which parent field receives which text view.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
        // The root layout is held in this subclass, because the parent constructor takes only the
        // two text views.
        linearLayout = (BLLinearLayout)bindings[0];
        try {
            dirtyFlags = -1L;
            linearLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every id reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only clears the mask, since there are no values to apply.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
