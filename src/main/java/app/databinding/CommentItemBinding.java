/*
 * Binds the comment row layout, which has no variables or expressions. The static block gives six
 * view ids slots 1–6, and the two-argument constructor has ViewDataBinding.mapBindings fill a
 * seven-entry array from the inflated root. The three-argument constructor then hands the typed
 * views to the superclass and keeps slot 0 as the root LinearLayout. dirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CommentItemBinding extends FragmentCircleDetailCommentItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public LinearLayout rootView;

    public long dirtyFlags ;
    static {
    // Slot numbers must stay unique and below the count of 7 given to mapBindings, because slot 0
    // is reserved for the root. If this block throws, the exception goes to util.ErrorLogger and
    // sViewsWithIds may be left partly filled.
    try {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_nickname, 2);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_prime, 3);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_content, 4);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_time_ip, 5);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.rv_comment_sub, 6);
    } catch (Exception e){
    util.ErrorLogger.log(e);
}
}
    public CommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[3]
        // (iv_prime) comes second and bindings[2] (tv_nickname) comes fifth. The leading 0 is the
        // number of observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
    try {
    this.dirtyFlags = -1L;
        this.rootView = (LinearLayout) bindings[0];
        // Clears the tag the root carried into mapping; setRootTag then tags the root with this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 1, so hasPendingBindings is true and the first executeBindings pass
        // runs.
        invalidateAll();
    } catch (Exception e){
    util.ErrorLogger.log(e);
}
}
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 0;
        }
    }
}
