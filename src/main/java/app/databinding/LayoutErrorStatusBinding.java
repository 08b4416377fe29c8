/*
 * Holds the views of the error status layout plus a bindable icon drawable. setIcon is abstract,
 * so a subclass decides how a new icon reaches the views, while getIcon only reads the field.
 * Static inflate and bind methods build the binding or attach it to a view. Overloads that lack a
 * component use DataBindingUtil's default component.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class LayoutErrorStatusBinding extends ViewDataBinding {

    @Bindable
    public Drawable icon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final BLTextView textView12;

    /**
     * Stores the three views; icon is left null here.
     */
    public LayoutErrorStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView textView11, BLTextView textView12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        //变量赋值
        this.textView11 = textView11;
        //变量赋值
        this.textView12 = textView12;
        //变量赋值
    }

    /**
     * Throws any Throwable unchecked through the cast to T.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Deprecated
    @NonNull
    public static LayoutErrorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // params.
        return (LayoutErrorStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_status, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutErrorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return (LayoutErrorStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_status, null, false, component);
    }

    public static LayoutErrorStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutErrorStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated layout_error_status view.
        return (LayoutErrorStatusBinding) ViewDataBinding.bind(component, view, R.layout.layout_error_status);
    }

    @NonNull
    public static LayoutErrorStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutErrorStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each concrete subclass must implement this; the base class does not store the value itself.
     */
    public abstract void setIcon(@Nullable Drawable icon);

    @Nullable
    public Drawable getIcon() {
        // Returns the field directly, which is null before any assignment.
        return this.icon;
    }
}
