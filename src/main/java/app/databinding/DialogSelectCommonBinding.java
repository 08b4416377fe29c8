/*
 * Holds the views of the common select dialog layout as public fields and provides static inflate
 * and bind entry points for it. The constructor stores the views it is given. The overloads
 * without a component fetch the default DataBindingComponent and delegate to the ones that take
 * one, which call ViewDataBinding with the dialog_select_common layout and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class DialogSelectCommonBinding extends ViewDataBinding  {

    @NonNull
    public BLLinearLayout containerLayout;
    @NonNull
    public BLTextView cancelButton;
    @NonNull
    public BLTextView confirmButton;
    @NonNull
    public TextView messageText;
    @NonNull
    public TextView titleText;
    @NonNull
    public View dividerView;

    public DialogSelectCommonBinding(Object obj, View view, int i, BLLinearLayout bLLinearLayout, BLTextView bLTextView, BLTextView bLTextView2
        , TextView textView, TextView textView2, View view2) {
        // i is the count of observed local fields that ViewDataBinding tracks.
        super(obj, view, i);
        try {
            try {
                // A caught Exception is only logged; Errors are rethrown by the outer catch.
                this.containerLayout = bLLinearLayout;
                this.cancelButton = bLTextView;
                this.confirmButton = bLTextView2;
                this.messageText = textView;
                this.titleText = textView2;
                this.dividerView = view2;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Deprecated
    @NonNull
    public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and attachToRoot false, so the returned root is not attached anywhere.
        return (DialogSelectCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_select_common, null, false, obj);
    }

    public static DialogSelectCommonBinding bind(@NonNull View view) {
        // Delegates with the default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectCommonBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an existing view of this layout and casts the result.
        return (DialogSelectCommonBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_select_common);
    }

    @NonNull
    public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Fills in the default component and calls the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With attachToRoot true, the inflated root is added to viewGroup; otherwise viewGroup
        // only lends layout parameters.
        return (DialogSelectCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_select_common, viewGroup, z, obj);
    }
}
