/*
 * Binds the fragment_empty_view layout, which exposes no view fields, so callers use the binding
 * mainly for its root view. The inflate overloads build the layout from a LayoutInflater and the
 * bind overloads wrap an existing view. The short forms pass DataBindingUtil's default component
 * on to the long ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

public abstract class FragmentEmptyViewBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding, because the layout declares no view fields.
     */
    public FragmentEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only lends layout parameters. With true the view is
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to its container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_view, null, false, component);
    }

    public static FragmentEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_empty_view.
        return (FragmentEmptyViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_empty_view);
    }

}
