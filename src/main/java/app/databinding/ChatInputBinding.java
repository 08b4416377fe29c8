/*
 * Binds a chat input layout. Its root is a ConstraintLayout, and four children found by id go to
 * the DialogCircleInputBinding superclass. The static id table fixes each child's slot in the
 * five-slot array that mapBindings fills, and slot 0 is the root. The only binding state is
 * dirtyFlags: the constructor and invalidateAll set it, hasPendingBindings reads it, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public class ChatInputBinding extends DialogCircleInputBinding {

    // views with ids can access & manipulates directly
    @Nullable
    public static SparseIntArray sViewsWithIds;

    // included layout with nested views
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        try {
            // Each value is a slot index in the bindings array, and slots 1 to 4 must match the
            // casts in the three-argument constructor.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.et_content, 1);
            sViewsWithIds.put(R.id.rv_emoji, 2);
            sViewsWithIds.put(R.id.tv_num, 3);
            sViewsWithIds.put(R.id.tv_send, 4);
        } catch (Exception e) {
            // A failure is only logged, which can leave the table partly filled.
            util.ErrorLogger.log(e);
        }
    }

    @NonNull
    public ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ChatInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array: one slot for each index in
        // sViewsWithIds, plus slot 0 for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BLEditText) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (BLTextView) bindings[4]
        );
        try {
            // The -1 marks everything dirty until invalidateAll, at the end of this block, narrows
            // it to 0x1.
            dirtyFlags = -1L;
            rootLayout = (ConstraintLayout) bindings[0];
            rootLayout.setTag(null);
            // Records this binding on the root view so ViewDataBinding can find it from that view.
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings take.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // No view reads these flags, so a pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
