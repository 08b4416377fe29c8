/*
 * Binds the item_home_kingkong layout, exposing a background-styled view, a content LinearLayout,
 * a background-styled RelativeLayout and a RecyclerView. The short inflate and bind overloads
 * forward DataBindingUtil's default component to the long ones. The long forms pass
 * R.layout.item_home_kingkong to ViewDataBinding to create or attach the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLView;
import com.selvevia.velvivia.R;

public abstract class ItemHomeKingkongBinding extends ViewDataBinding {
    // views
    @NonNull
    public final BLView blView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final BLRelativeLayout blLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The arguments are stored as given, in this order, into final fields. They must be the views
     * already found in _root.
     */
    public ItemHomeKingkongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLView blView
        , LinearLayout contentLayout
        , BLRelativeLayout blLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blView = blView;
        this.contentLayout = contentLayout;
        this.blLayout = blLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemHomeKingkongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeKingkongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeKingkongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still gives the inflated view that parent's
        // layout parameters without adding it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_kingkong, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeKingkongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned root gets no layout parameters from a container until it is
        // added to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_kingkong, null, false, component);
    }

    public static ItemHomeKingkongBinding bind(@NonNull View view) {
        // Wraps an existing item_home_kingkong view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeKingkongBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view came from a different layout.
        return (ItemHomeKingkongBinding) ViewDataBinding.bind(component, view, R.layout.item_home_kingkong);
    }

}
