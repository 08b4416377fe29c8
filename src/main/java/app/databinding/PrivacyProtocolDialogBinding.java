/*
 * Exposes the views of the dialog_privacy_protocol_confirm layout: three BLTextView buttons and a
 * content TextView. getTvTips is a second way to reach the content text. The static inflate
 * overloads create the view tree from that layout, and the bind overloads wrap an existing view.
 * The forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that call ViewDataBinding. The runtime-created subclass supplies the views through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class PrivacyProtocolDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public BLTextView confirmButton;
    @androidx.annotation.NonNull
    public BLTextView cancelButton;
    @androidx.annotation.NonNull
    public BLTextView agreeButton;
    @androidx.annotation.NonNull
    public TextView contentText;

    /**
     * Stores the four views in order. Any exception is sent to ErrorLogger.log, and fields after
     * the failing one stay null.
     */
    public PrivacyProtocolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTextView confirmButton, BLTextView cancelButton, BLTextView agreeButton, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.confirmButton = confirmButton;
            this.cancelButton = cancelButton;
            this.agreeButton = agreeButton;
            this.contentText = contentText;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PrivacyProtocolDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing no parent leaves the dialog's root unattached and its XML layout parameters
        // unresolved, so whoever shows the dialog must set its content.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_protocol_confirm, (ViewGroup) null, false, component);
    }

    public static PrivacyProtocolDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivacyProtocolDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Returns the binding registered for this layout on the given view, cast on the assumption
        // that it is this type.
        return (PrivacyProtocolDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_privacy_protocol_confirm);
    }

    @androidx.annotation.NonNull
    public static PrivacyProtocolDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PrivacyProtocolDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, locationView, attachToLocationView, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PrivacyProtocolDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_protocol_confirm, locationView, attachToLocationView, component);
    }

    /** The name callers use for contentText (tv_tips). */
    public TextView getTvTips() {
        // Returns the field itself, so text set through either name appears on the same view.
        return contentText;
    }
}
