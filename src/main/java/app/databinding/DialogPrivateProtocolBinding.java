/*
 * Holds typed references to the seven views of the dialog_private_protocol layout: two
 * BLTextViews, a CheckBox, a LinearLayout and three TextViews. A concrete subclass passes them to
 * the constructor. The inflate overloads end in ViewDataBinding.inflateInternal with that layout,
 * and the bind overloads end in ViewDataBinding.bind. The one- and three-argument forms only add
 * DataBindingUtil's default component before delegating. The class keeps no binding state of its
 * own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class DialogPrivateProtocolBinding extends ViewDataBinding {

    @NonNull
    public BLTextView cancelButton;

    @NonNull
    public BLTextView confirmButton;

    @NonNull
    public CheckBox agreeCheckBox;

    @NonNull
    public LinearLayout contentLayout;

    @NonNull
    public TextView titleView;

    @NonNull
    public TextView bodyView;

    @NonNull
    public TextView actionView;

    /**
     * Views are stored in the order given. The two BLTextView parameters share a type, and so do
     * the three TextView ones, so a swapped argument still compiles but fills the wrong field.
     */
    public DialogPrivateProtocolBinding(Object bindingComponent, View root, int localFieldCount, BLTextView cancelButton, BLTextView confirmButton, CheckBox agreeCheckBox, LinearLayout contentLayout, TextView titleView, TextView bodyView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        try {
            this.cancelButton = cancelButton;
            this.confirmButton = confirmButton;
            this.agreeCheckBox = agreeCheckBox;
            this.contentLayout = contentLayout;
            this.titleView = titleView;
            this.bodyView = bodyView;
            this.actionView = actionView;
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    @NonNull
    public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the layout is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged. With a non-null root and attachToRoot
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogPrivateProtocolBinding>inflateInternal(inflater, R.layout.dialog_private_protocol, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogPrivateProtocolBinding>inflateInternal(inflater, R.layout.dialog_private_protocol, null, false, bindingComponent);
    }

    public static DialogPrivateProtocolBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_private_protocol layout, because the lookup is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivateProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the binding found for the layout must be a subclass
        // of this class.
        return (DialogPrivateProtocolBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_private_protocol);
    }
}
