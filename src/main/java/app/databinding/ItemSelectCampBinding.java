/*
 * Binds the item_select_camp layout, exposing an ImageView and a background-styled text view. The
 * inflate overloads build the layout from a LayoutInflater, and the bind overloads wrap a view
 * already inflated from it. Each short form forwards DataBindingUtil's default component to a long
 * form, which passes R.layout.item_select_camp to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class ItemSelectCampBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final BLTextView textView;

    /**
     * Both views are final and assigned once, from views already found in _root.
     */
    public ItemSelectCampBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , BLTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ItemSelectCampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the destination container with attachToRoot false gives the item correct layout
        // parameters without adding it to the container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_camp, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSelectCampBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_camp, null, false, component);
    }

    public static ItemSelectCampBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCampBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_select_camp.
        return (ItemSelectCampBinding) ViewDataBinding.bind(component, view, R.layout.item_select_camp);
    }

}
