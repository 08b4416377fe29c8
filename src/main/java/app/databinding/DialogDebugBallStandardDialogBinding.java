/*
 * Holds the views of the debug-ball standard dialog layout as public fields and offers static ways
 * to inflate or bind that layout. The constructor only stores the six views it is given. The
 * inflate and bind overloads without a component fetch the default DataBindingComponent and
 * delegate to the overloads that take one, which call ViewDataBinding with this layout and cast
 * the result. The accessors at the end expose the same views under the names a caller reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class DialogDebugBallStandardDialogBinding extends ViewDataBinding  {

    @NonNull
    public EditText firstEdit;
    @NonNull
    public EditText secondEdit;
    @NonNull
    public EditText thirdEdit;
    @NonNull
    public BLLinearLayout inputLayout;
    @NonNull
    public TextView textPrimary;
    @NonNull
    public TextView textSecondary;

    public DialogDebugBallStandardDialogBinding(Object obj, View view, int i, EditText editText, EditText editText2, EditText editText3, BLLinearLayout bLLinearLayout
        , TextView textView, TextView textView2) {
        // i goes to ViewDataBinding as the number of observed local fields.
        super(obj, view, i);
        try {
            try {
                // A caught Exception is logged and not rethrown, so construction still completes;
                // Errors pass through the outer catch.
                this.firstEdit = editText;
                this.secondEdit = editText2;
                this.thirdEdit = editText3;
                this.inputLayout = bLLinearLayout;
                this.textPrimary = textView;
                this.textSecondary = textView2;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallStandardDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached
        // from any container.
        return (DialogDebugBallStandardDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_debug_ball_standard_dialog, null, false, obj);
    }

    public static DialogDebugBallStandardDialogBinding bind(@NonNull View view) {
        // Passes the default component held by DataBindingUtil into the two-argument overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDebugBallStandardDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from this layout and casts the binding to this type.
        return (DialogDebugBallStandardDialogBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_debug_ball_standard_dialog);
    }

    @NonNull
    public static DialogDebugBallStandardDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDebugBallStandardDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallStandardDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With attachToRoot true, the root is added to viewGroup; otherwise viewGroup only
        // supplies layout parameters for it.
        return (DialogDebugBallStandardDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_debug_ball_standard_dialog, viewGroup, z, obj);
    }

    // The names DebugBallView reads.
    public BLLinearLayout getFeaturePanel() { return inputLayout; } // gen_dialog_layout
    /**
     * Plain getters with no checks; each returns a field set once by the constructor.
     */
    public TextView getHideFeatureButton() { return textPrimary; } // tv_back
    public TextView getDemoButton() { return textSecondary; } // tv_gen_dialog
    /**
     * The title input is the third edit field and the extra input is the first, which differs from
     * the field order. Swapping them changes which text a caller reads.
     */
    public EditText getTitleInput() { return thirdEdit; } // et_dialog_title
    public EditText getExtraInput() { return firstEdit; } // et_dialog_bg
    public EditText getMessageInput() { return secondEdit; } // et_dialog_content
}
