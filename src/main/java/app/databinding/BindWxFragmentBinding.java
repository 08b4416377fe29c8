/*
 * Holds the views of the fragment_bind_wx layout and creates or attaches that binding through the
 * androidx data binding runtime. Each static inflate overload inflates R.layout.fragment_bind_wx,
 * and each bind overload looks up the binding for a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take one. The concrete subclass chosen by the runtime calls the
 * constructor with the views it found, and they are kept in the four public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class BindWxFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public LinearLayout wxContainer;
    @androidx.annotation.NonNull
    public BLTextView wxBindButton;
    @androidx.annotation.NonNull
    public TextView wxNameText;
    @androidx.annotation.NonNull
    public TextView wxStatusText;

    /**
     * The view arguments are stored as given. Any exception raised while storing them goes to
     * ErrorLogger.log instead of being thrown, so construction still returns.
     */
    public BindWxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout wxContainer, BLTextView wxBindButton, TextView wxNameText, TextView wxStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.wxContainer = wxContainer;
            this.wxBindButton = wxBindButton;
            this.wxNameText = wxNameText;
            this.wxStatusText = wxStatusText;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BindWxFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attach false means the inflated root is added to no ViewGroup, so the
        // caller must place it in the hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_wx, (ViewGroup) null, false, component);
    }

    public static BindWxFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BindWxFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The runtime picks the binding class registered for fragment_bind_wx, and the cast
        // assumes that class is this type or a subclass of it.
        return (BindWxFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bind_wx);
    }

    @androidx.annotation.NonNull
    public static BindWxFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BindWxFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView) {
        return inflate(inflater, locationView, attachToLocationView, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BindWxFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_wx, locationView, attachToLocationView, component);
    }

}
