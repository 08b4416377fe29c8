/*
 * Binding base for a list item showing a title, subtitle and description. It stores the item's
 * views from its constructor and keeps bindable values (texts, icons, divider flag, title color)
 * in fields with getters. The setters are abstract, so a concrete subclass supplies how each value
 * is stored and pushed to the views. Static inflate and bind methods load item_common_with_desc,
 * filling in the default DataBindingComponent when none is given, and cast the result to this
 * type.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class ItemCommonWithDescBinding extends ViewDataBinding  {

    @NonNull
    public FrameLayout rootFrame;
    @NonNull
    public BLRelativeLayout contentLayout;
    @NonNull
    public TextView titleView;
    @NonNull
    public TextView subtitleView;
    @NonNull
    public TextView descriptionView;
    /**
     * The bindable values start as Java defaults: null for the object fields and false for
     * showDivider.
     */
    @Bindable
    public Drawable iconDrawable;
    @Bindable
    public String title;
    @Bindable
    public String subtitle;
    @Bindable
    public String description;
    /**
     * The icon values are nullable Integers, so null can mean no icon rather than resource id 0.
     */
    @Bindable
    public Integer leftIconRes;
    @Bindable
    public Integer rightIconRes;
    @Bindable
    public boolean showDivider;
    @Bindable
    public Integer titleColor;

    /**
     * The int parameter is the count of observed local fields, passed unchanged to
     * ViewDataBinding.
     */
    public ItemCommonWithDescBinding(Object obj, View view, int i, FrameLayout frameLayout, BLRelativeLayout bLRelativeLayout, TextView textView
        , TextView textView2, TextView textView3) {
        super(obj, view, i);
        try {
            try {
                // An Exception during these stores is logged and swallowed; Errors are rethrown by
                // the outer catch.
                this.rootFrame = frameLayout;
                this.contentLayout = bLRelativeLayout;
                this.titleView = textView;
                this.subtitleView = textView2;
                this.descriptionView = textView3;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @NonNull
    public static ItemCommonWithDescBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // getDefaultComponent returns a DataBindingComponent, so this call resolves to the
        // two-argument overload that takes an Object.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonWithDescBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonWithDescBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With attachToRoot true, the inflated root is added to viewGroup; otherwise viewGroup
        // only provides layout parameters.
        return (ItemCommonWithDescBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_common_with_desc, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemCommonWithDescBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached.
        return (ItemCommonWithDescBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_common_with_desc, null, false, obj);
    }

    public static ItemCommonWithDescBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonWithDescBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated view of this layout and casts the result.
        return (ItemCommonWithDescBinding) ViewDataBinding.bind(obj, view, R.layout.item_common_with_desc);
    }

    @Nullable
    public Integer getRightIconRes() {
        return this.rightIconRes;
    }

    @Nullable
    public Drawable getIconDrawable() {
        return this.iconDrawable;
    }

    @Nullable
    public Integer getTitleColor() {
        return this.titleColor;
    }

    public boolean isShowDivider() {
        return this.showDivider;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    /**
     * Each setter below is abstract; the getters only return the fields, so any change to the
     * views must come from the subclass implementations.
     */
    public abstract void setTitle(@Nullable String str);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setLeftIconRes(@Nullable Integer num);

    public abstract void setRightIconRes(@Nullable Integer num);

    public abstract void setIconDrawable(@Nullable Drawable drawable);

    public abstract void setTitleColor(@Nullable Integer num);

    public abstract void setShowDivider(boolean z);

    /**
     * This setter is named for desc, while its value is read back through getDescription.
     */
    public abstract void setDesc(@Nullable String str);

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nullable
    public Integer getLeftIconRes() {
        return this.leftIconRes;
    }
}
