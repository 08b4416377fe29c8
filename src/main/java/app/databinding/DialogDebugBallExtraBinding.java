/*
 * Holds the views of the dialog_debug_ball_extra layout in six public fields that the constructor
 * fills once. Static factories inflate or bind that layout, and accessors expose five of the
 * fields under other names. Every inflate and bind overload ends in one ViewDataBinding call with
 * R.layout.dialog_debug_ball_extra. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, instances come from a
 * subclass that passes the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class DialogDebugBallExtraBinding extends ViewDataBinding {
    @NonNull
    public EditText editText1;

    @NonNull
    public EditText editText2;

    @NonNull
    public BLLinearLayout rootLayout;

    @NonNull
    public TextView textView1;

    @NonNull
    public TextView textView2;

    @NonNull
    public TextView textView3;

    /**
     * Takes the six views already found in the inflated tree and passes _localFieldCount straight
     * to ViewDataBinding.
     */
    public DialogDebugBallExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText1, EditText editText2, BLLinearLayout rootLayout, TextView textView1,
        TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        // The body only assigns fields. If one step throws, the error is logged and the fields
        // after it stay null.
        try {
            this.editText1 = editText1;
            this.editText2 = editText2;
            this.rootLayout = rootLayout;
            this.textView1 = textView1;
            this.textView2 = textView2;
            this.textView3 = textView3;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    @Deprecated
    public static DialogDebugBallExtraBinding inflateWithOwner(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root's layout parameters are
        // not resolved against any container.
        return ViewDataBinding.<DialogDebugBallExtraBinding>inflateInternal(inflater, R.layout.dialog_debug_ball_extra, null, false, component);
    }

    public static DialogDebugBallExtraBinding bind(@NonNull View view) {
        // Uses whatever default component was set through DataBindingUtil, which may be null.
        return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDebugBallExtraBinding bindWithOwner(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding made for this view is a DialogDebugBallExtraBinding.
        return (DialogDebugBallExtraBinding)ViewDataBinding.bind(component, view, R.layout.dialog_debug_ball_extra);
    }

    @NonNull
    public static DialogDebugBallExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflateWithOwner with the default component.
        return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDebugBallExtraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes to the four-argument inflateWithOwner, which passes root and attachToRoot to
        // inflateInternal unchanged.
        return inflateWithOwner(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDebugBallExtraBinding inflateWithOwner(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDebugBallExtraBinding>inflateInternal(inflater, R.layout.dialog_debug_ball_extra, root, attachToRoot, component);
    }

    // The names DebugBallView reads.
    public BLLinearLayout getDetailPanel() { return rootLayout; } // feature_area
    /**
     * Each accessor returns its field as is. The trailing notes give the view names the caller
     * reads, which differ from the field names.
     */
    public EditText getUrlInput() { return editText2; } // et_url
    public TextView getOpenUrlButton() { return textView3; } // tv_to_h5
    public TextView getSwallowArea() { return textView2; } // tv_save_track_event_amount
    public TextView getFeatureButton() { return textView1; } // tv_back
}
