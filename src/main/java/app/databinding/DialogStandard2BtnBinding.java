/*
 * Holds the five views of the dialog_standard_2btn layout: a container, title and message texts,
 * and positive and negative buttons. It offers inflate and bind factories, all keyed to
 * R.layout.dialog_standard_2btn and cast to this type. A generated subclass fills the fields
 * through the constructor, whose parameter order differs from the field order.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class DialogStandard2BtnBinding extends ViewDataBinding {

    @NonNull
    public BLLinearLayout rootLayout;
    @NonNull
    public TextView titleText;
    @NonNull
    public BLTextView positiveButton;
    @NonNull
    public BLTextView negativeButton;
    @NonNull
    public TextView messageText;

    /**
     * The constructor takes negative before positive and message before title, unlike the field
     * order; callers must pass views in this order.
     */
    public DialogStandard2BtnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BLLinearLayout rootLayout
            , BLTextView negativeButton
            , BLTextView positiveButton
            , TextView messageText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // An Exception during these assignments is logged and swallowed, so every field after the
        // failing one stays null. Throwables that are not Exceptions pass through the outer catch.
        try {
            try {
                this.rootLayout = rootLayout;
                this.negativeButton = negativeButton;
                this.positiveButton = positiveButton;
                this.messageText = messageText;
                this.titleText = titleText;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Deprecated
    @NonNull
    public static DialogStandard2BtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object root) {
        // The parameter named root is passed as the DataBindingComponent. The view is inflated
        // with no parent and is not attached, so no container layout params are applied to it.
        return ((DialogStandard2BtnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_standard_2btn, null, false, root));
    }

    public static DialogStandard2BtnBinding bind(@NonNull View root) {
        // Binds an already inflated view through the default component; no inflation takes place.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStandard2BtnBinding bind(@NonNull View root, @Nullable Object component) {
        return (DialogStandard2BtnBinding)ViewDataBinding.bind(component, root, R.layout.dialog_standard_2btn);
    }

    @NonNull
    public static DialogStandard2BtnBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this goes through the deprecated (inflater, Object) overload,
        // passing the default component as its second argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStandard2BtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStandard2BtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends either here or in the two-argument overload, and both use
        // R.layout.dialog_standard_2btn.
        return (DialogStandard2BtnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_standard_2btn, root, attachToRoot, component);
    }
}
