/*
 * Binds an error-status layout whose only bound value is an icon drawable shown above a text view.
 * setIcon, or setVariable with id 12, stores the drawable, sets dirty bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings acts when either bit is set: it
 * replaces a null icon with the icon_network_error drawable and puts the result on top of
 * textView11. The root layout, the text view and the refresh button fill slots 0, 1 and 2 of a
 * 3-slot array.
 */
package app.databinding;

import android.view.View;

public class NetworkErrorBinding extends LayoutErrorStatusBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
            sViewsWithIds = new android.util.SparseIntArray();
            // Only the refresh button is found by id. Slots 0 and 1 hold the root and a
            // tag-located text view, which is why the constructor clears both of their tags.
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_refresh, 2);
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    public NetworkErrorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NetworkErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        try {
            this.mDirtyFlags = -1L;
            this.rootLayout.setTag(null);
            this.textView11.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the id of the icon variable
        if (12 == variableId) {
            // The cast throws ClassCastException if id 12 is given anything but a Drawable. A null
            // is stored as is and replaced by the fallback drawable when bindings run.
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            // Any other id reports false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@androidx.annotation.Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            // Bit 0x1 records an icon change separately from the full-invalidate bit 0x2;
            // executeBindings tests both with the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 12 first; requestRebind then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        boolean iconIsNull = false;
        // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero. With no
        // icon set, iconIsNull is true and bit 0x8 is added.
        if ((dirtyFlags & 0x3L) != 0) {
            iconIsNull = icon == null;
            if (iconIsNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // fall back to the network error picture when no icon is set
            if (iconIsNull) {
                // The fallback is resolved against the text view's own context, and it is loaded
                // again on every pass that finds a null icon.
                icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textView11.getContext(), com.selvevia.velvivia.R.drawable.icon_network_error);
            }
        }
        else {
            // With neither bit set, the local icon is cleared, and the check below leaves the view
            // unchanged.
            icon = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as above, so the drawable is applied only in a pass that had a
            // change to apply.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.textView11, icon);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
