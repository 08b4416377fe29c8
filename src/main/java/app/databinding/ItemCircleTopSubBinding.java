/*
 * Holds the two TextViews of the item_circle_top_sub layout, tvDate and tvTitle, assigned once by
 * the constructor. The static inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_circle_top_sub. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). ItemCircleTopSubBindingImpl creates instances and passes
 * the date view before the title view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class ItemCircleTopSubBinding extends ViewDataBinding {
    @NonNull
    public TextView tvDate;

    @NonNull
    public TextView tvTitle;

    /**
     * The views arrive in parameter order, tvDate then tvTitle, and that order differs from their
     * slot numbers in ItemCircleTopSubBindingImpl.
     */
    public ItemCircleTopSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDate, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment only; an exception is logged and may leave tvTitle null.
        try {
            this.tvDate = tvDate;
            this.tvTitle = tvTitle;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    @Deprecated
    public static ItemCircleTopSubBinding inflateWithOwner(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parentless inflation with attachToRoot false.
        return ViewDataBinding.<ItemCircleTopSubBinding>inflateInternal(inflater, R.layout.item_circle_top_sub, null, false, component);
    }

    public static ItemCircleTopSubBinding bind(@NonNull View view) {
        // Binds an existing view with the default component, which may be null.
        return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleTopSubBinding bindWithOwner(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id.
        return (ItemCircleTopSubBinding)ViewDataBinding.bind(component, view, R.layout.item_circle_top_sub);
    }

    @NonNull
    public static ItemCircleTopSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflateWithOwner with the default component.
        return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleTopSubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged.
        return inflateWithOwner(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCircleTopSubBinding inflateWithOwner(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCircleTopSubBinding>inflateInternal(inflater, R.layout.item_circle_top_sub, root, attachToRoot, component);
    }
}
