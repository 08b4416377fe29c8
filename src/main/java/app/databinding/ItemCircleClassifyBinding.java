/*
 * Binds the item_circle_classify layout and exposes its RecyclerView as the only field. The
 * inflate overloads build the layout from a LayoutInflater and the bind overloads wrap a view
 * already inflated from it. The short forms supply DataBindingUtil's default component, and the
 * long forms pass R.layout.item_circle_classify to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevia.velvivia.R;

public abstract class ItemCircleClassifyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is fixed at construction. No adapter or layout manager is set here.
     */
    public ItemCircleClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemCircleClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCircleClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only lends layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_classify, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCircleClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view must be added to a container by the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_classify, null, false, component);
    }

    public static ItemCircleClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must come from item_circle_classify.
        return (ItemCircleClassifyBinding) ViewDataBinding.bind(component, view, R.layout.item_circle_classify);
    }

}
