/*
 * Binds a layout with a RoundImageView, an ImageView, two BLLinearLayouts, a RelativeLayout and a
 * text view, with no variables and no observed fields. mapBindings fills a 6-slot array from the
 * id table. The constructor casts each slot to the type of the matching superclass parameter. The
 * dirty flag is 0x1 after invalidate and 0 after bindings run, and nothing on screen changes in
 * between.
 */
package app.databinding;

import android.view.View;

public class VideoItemBinding extends ItemHomePromotionSubBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
            sViewsWithIds = new android.util.SparseIntArray();
            // Five views are found by id in slots 1 to 5. Slot 0 is the root, a BLLinearLayout
            // passed to the superclass as its fourth view.
            sViewsWithIds.put(com.selvevia.velvivia.R.id.rl_image, 1);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_image, 2);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_gray, 3);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_play, 4);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_title, 5);
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    public VideoItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the slots are taken as
        // 2, 4, 3, 0, 1, 5.
        super(bindingComponent, root, 0
            , (com.selvevia.velvivia.view.round.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.noober.background.view.BLLinearLayout) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        try {
            this.mDirtyFlags = -1L;
            // Clears the tag once mapping is done; setRootTag then stores this binding on the root
            // view.
            this.rightLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only bit 0x1 exists here, so any invalidate leaves exactly that bit pending until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here takes a bound value, so resetting the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
