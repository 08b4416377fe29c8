/*
 * Binds a toolbar layout to the nine values held in ItemTitleBinding fields. Each value has a
 * setter that stores it, sets its own bit in dirtyFlags and schedules a rebind. executeBindings
 * takes and clears the flags, then rewrites only the views whose bit, or the 0x200 full-rebind
 * bit, is set. Those writes cover the icon drawables and visibility, the status bar's visibility,
 * two texts, a text color and the background of layoutAction. mapBindings fills eleven slots: slot
 * 1 is kept here as statusBar, and the other ten go to the superclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.StatusBarHeightView;

public class ToolbarH5Binding extends ItemTitleBinding {

    // views with ids can access & manipulates directly
    @Nullable
    public static SparseIntArray sViewsWithIds;

    // included layout with nested views
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        try {
            // Slots 7 to 10 are found by id; slots 0 to 6 are found through their binding tags.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.webview_close, 7);
            sViewsWithIds.put(R.id.ll_right_h5, 8);
            sViewsWithIds.put(R.id.iv_right_h5, 9);
            sViewsWithIds.put(R.id.tv_right_h5, 10);
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    @NonNull
    public StatusBarHeightView statusBar;
    public long dirtyFlags;

    public ToolbarH5Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, which the casts below must match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ToolbarH5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not the slot numbers,
        // so slot 0, a LinearLayout, is the sixth argument.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
                , (View) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (ImageView) bindings[7]
        );
        try {
            // invalidateAll at the end of this block overwrites the -1, leaving 0x200.
            dirtyFlags = -1L;
            // Seven bound views have their tags cleared; statusBar is read from slot 1 before its
            // tag is cleared.
            ivIcon.setTag(null);
            ivArrow.setTag(null);
            statusBar = (StatusBarHeightView) bindings[1];
            statusBar.setTag(null);
            tvName.setTag(null);
            layoutAction.setTag(null);
            divider.setTag(null);
            tvValue.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies outside the nine setter bits (0x1 to 0x100) and is part of every mask in
            // executeBindings, so a single pass rewrites every bound view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps each variable id to its setter, and the setter passes the same id to
        // notifyPropertyChanged. An unknown id returns false. The boolean cases unbox the value,
        // so a null there throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setSubtitle((String) variable);
        } else if (11 == variableId) {
            setVisible((boolean) variable);
        } else if (2 == variableId) {
            setTintColor((Integer) variable);
        } else if (18 == variableId) {
            setRightIcon((android.graphics.drawable.Drawable) variable);
        } else if (10 == variableId) {
            setEnabled((boolean) variable);
        } else if (23 == variableId) {
            setTitle((String) variable);
        } else if (9 == variableId) {
            setLoading((boolean) variable);
        } else if (24 == variableId) {
            setIconRes((Integer) variable);
        } else if (13 == variableId) {
            setLeftIcon((android.graphics.drawable.Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers of the property id, then request a rebind. Subtitle uses bit 0x1 and becomes
        // tvName's text.
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        // Uses bit 0x2, which drives the status bar's visibility.
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setTintColor(@Nullable Integer TintColor) {
        // Uses bit 0x4, which feeds the layoutAction background.
        this.tintColor = TintColor;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRightIcon(@Nullable android.graphics.drawable.Drawable RightIcon) {
        // Uses bit 0x8; the value is drawn in ivArrow as given, including null.
        this.rightIcon = RightIcon;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // Uses bit 0x10, which controls ivIcon's visibility.
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Uses bit 0x20; the value becomes tvValue's text.
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        // Uses bit 0x40, which controls the divider's visibility.
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIconRes(@Nullable Integer IconRes) {
        // Uses bit 0x80; the value is applied as tvValue's text color.
        this.iconRes = IconRes;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLeftIcon(@Nullable android.graphics.drawable.Drawable LeftIcon) {
        // Uses bit 0x100; the value is ivIcon's drawable, with a fallback when it is null.
        this.leftIcon = LeftIcon;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Field values are read outside the lock. Each check below tests a value's own bit
        // together with 0x200.
        java.lang.String itemTitleSubtitle = this.subtitle;
        boolean itemTitleVisible = this.visible;
        java.lang.Integer itemTitleIconRes = this.iconRes;
        android.graphics.drawable.Drawable itemTitleRightIcon = this.rightIcon;
        boolean itemTitleEnabled = this.enabled;
        java.lang.String itemTitleTitle = this.title;
        boolean itemTitleLoading = this.loading;
        java.lang.Integer itemTitleTintColor = this.tintColor;
        android.graphics.drawable.Drawable itemTitleLeftIcon = this.leftIcon;

        int itemTitleVisibleViewGone = 0;
        boolean itemTitleTintColorNull = false;
        int itemTitleTintColorBackground = 0;
        int itemTitleEnabledViewGoneViewVisible = 0;
        int itemTitleLoadingViewGoneViewVisible = 0;
        boolean itemTitleIconResNull = false;
        int itemTitleIconResTextColor = 0;
        boolean itemTitleLeftIconNull = false;
        Drawable itemTitleLeftIconDrawableArrowLeftBlack = null;

        // For example, setVisible(true) sets 0x2, and 0x2 & 0x202 is non-zero, so the status bar
        // gets 8 (View.GONE). false gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x202) != 0) {
            if ((dirtyFlags & 0x202) != 0) {
                dirtyFlags |= itemTitleVisible ? 0x800 : 0x400;
            }

            // read itemTitle.visible ? View.GONE : View.VISIBLE
            itemTitleVisibleViewGone = ((itemTitleVisible) ? (8) : (0));
        }
        // The null test runs here so that the intValue() call further down only runs on a non-null
        // tintColor.
        if ((dirtyFlags & 0x204) != 0) {
            // read itemTitle.tintColor == null
            itemTitleTintColorNull = (itemTitleTintColor) == (null);
            if ((dirtyFlags & 0x204) != 0) {
                dirtyFlags |= itemTitleTintColorNull ? 0x20000L : 0x10000L;
            }
        }
        // enabled true hides ivIcon, and false shows it.
        if ((dirtyFlags & 0x210) != 0) {
            if ((dirtyFlags & 0x210) != 0) {
                dirtyFlags |= itemTitleEnabled ? 0x2000L : 0x1000L;
            }

            // read itemTitle.enabled ? View.GONE : View.VISIBLE
            itemTitleEnabledViewGoneViewVisible = ((itemTitleEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        // loading true gives 8 and hides the divider; false gives 0.
        if ((dirtyFlags & 0x240) != 0) {
            if ((dirtyFlags & 0x240) != 0) {
                dirtyFlags |= itemTitleLoading ? 0x80000L : 0x40000L;
            }

            // read itemTitle.loading ? View.GONE : View.VISIBLE
            itemTitleLoadingViewGoneViewVisible = ((itemTitleLoading) ? (8) : (0));
        }
        // A null iconRes selects the fixed color further down. Otherwise the Integer is used
        // directly as an ARGB color, not looked up as a resource id.
        if ((dirtyFlags & 0x280) != 0) {
            // read itemTitle.iconRes == null
            itemTitleIconResNull = (itemTitleIconRes) == (null);
            if ((dirtyFlags & 0x280) != 0) {
                dirtyFlags |= itemTitleIconResNull ? 0x8000L : 0x4000L;
            }
        }
        // The fallback drawable further down is loaded only when leftIcon's bit or 0x200 is set.
        if ((dirtyFlags & 0x300) != 0) {
            // read itemTitle.leftIcon == null
            itemTitleLeftIconNull = (itemTitleLeftIcon) == (null);
            if ((dirtyFlags & 0x300) != 0) {
                dirtyFlags |= itemTitleLeftIconNull ? 0x200000L : 0x100000L;
            }
        }
        if ((dirtyFlags & 0x280) != 0) {
            // dark grey text unless a color is bound
            itemTitleIconResTextColor = ((itemTitleIconResNull) ? (-13619152) : (itemTitleIconRes.intValue()));
        }
        if ((dirtyFlags & 0x204) != 0) {
            // white background unless a color is bound
            itemTitleTintColorBackground = ((itemTitleTintColorNull) ? (-1) : (itemTitleTintColor.intValue()));
        }
        // The fallback is loaded through AppCompatResources with ivIcon's context.
        if ((dirtyFlags & 0x300) != 0) {
            // read (itemTitle.leftIcon == null) ? (AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.arrow_left_black)) : (itemTitle.leftIcon)
            itemTitleLeftIconDrawableArrowLeftBlack = ((itemTitleLeftIconNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), com.selvevia.velvivia.R.drawable.arrow_left_black)) : (itemTitleLeftIcon));
        }
        if ((dirtyFlags & 0x300) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, itemTitleLeftIconDrawableArrowLeftBlack);
        }
        if ((dirtyFlags & 0x210) != 0) {
            this.ivIcon.setVisibility(itemTitleEnabledViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x208) != 0) {
            // rightIcon has no fallback, so a null clears ivArrow's image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrow, itemTitleRightIcon);
        }
        if ((dirtyFlags & 0x202) != 0) {
            this.statusBar.setVisibility(itemTitleVisibleViewGone);
        }
        if ((dirtyFlags & 0x201) != 0) {
            // The subtitle, not the title, goes into tvName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitleSubtitle);
        }
        if ((dirtyFlags & 0x204) != 0) {
            // convertColorToDrawable wraps the color in a ColorDrawable; a null tintColor gives
            // -1, the white chosen above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutAction, androidx.databinding.adapters.Converters.convertColorToDrawable(itemTitleTintColorBackground));
        }
        if ((dirtyFlags & 0x240) != 0) {
            this.divider.setVisibility(itemTitleLoadingViewGoneViewVisible);
        }
        // Example: setTitle("Home") sets 0x20, and only this mask contains 0x20, so tvValue's text
        // changes while its color and every other view stay as they are.
        if ((dirtyFlags & 0x220) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, itemTitleTitle);
        }
        if ((dirtyFlags & 0x280) != 0) {
            // Runs whenever iconRes's bit or 0x200 is set, including when iconRes is null, in
            // which case the fixed color is applied.
            this.tvValue.setTextColor(itemTitleIconResTextColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
