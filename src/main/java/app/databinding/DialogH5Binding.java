/*
 * Holds the two views of the dialog_h5 layout and offers static factories that either inflate that
 * layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_h5, and the result
 * is cast to this type. A generated subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundWebView;

import util.ErrorLogger;

public abstract class DialogH5Binding extends ViewDataBinding {

    @NonNull
    public BLRelativeLayout rootLayout;
    @NonNull
    public RoundWebView webView;

    public DialogH5Binding(Object _bindingComponent, View _root, int _localFieldCount
            , BLRelativeLayout rootLayout
            , RoundWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // An Exception thrown while assigning the fields is logged and swallowed, which leaves the
        // fields null. Throwables that are not Exceptions are rethrown unchanged by the outer
        // catch.
        try {
            try {
                this.rootLayout = rootLayout;
                this.webView = webView;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Deprecated
    @NonNull
    public static DialogH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object root) {
        // The second argument is used as the binding component, not as a parent, so the layout is
        // inflated with no parent and is never attached.
        return ((DialogH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_h5, null, false, root));
    }

    public static DialogH5Binding bind(@NonNull View root) {
        // Binds an existing view tree through DataBindingUtil's default component without
        // inflating anything. The view is expected to be the root of a dialog_h5 layout.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogH5Binding bind(@NonNull View root, @Nullable Object component) {
        return (DialogH5Binding)ViewDataBinding.bind(component, root, R.layout.dialog_h5);
    }

    @NonNull
    public static DialogH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so root and
        // attachToRoot behave as they do in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogH5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_h5, root, attachToRoot, component);
    }
}
