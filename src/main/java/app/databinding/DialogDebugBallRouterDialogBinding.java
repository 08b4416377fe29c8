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

/**
 * Binding for dialog_debug_ball_router_dialog, included in dialog_debug_ball; GenDialogBinding is its Impl.
 */
public abstract class DialogDebugBallRouterDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDialogBg;

    @NonNull
    public final BLLinearLayout rootLayout;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvGenDialog;

    protected DialogDebugBallRouterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etDialogBg
        , BLLinearLayout rootLayout
        , TextView tvBack
        , TextView tvGenDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDialogBg = etDialogBg;
        this.rootLayout = rootLayout;
        this.tvBack = tvBack;
        this.tvGenDialog = tvGenDialog;
    }

    @NonNull
    public static DialogDebugBallRouterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDebugBallRouterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDebugBallRouterDialogBinding>inflateInternal(inflater, R.layout.dialog_debug_ball_router_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDebugBallRouterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDebugBallRouterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDebugBallRouterDialogBinding>inflateInternal(inflater, R.layout.dialog_debug_ball_router_dialog, null, false, component);
    }

    public static DialogDebugBallRouterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDebugBallRouterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDebugBallRouterDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_debug_ball_router_dialog);
    }

    // The names DebugBallView reads.
    public BLLinearLayout getCoursePanel() { return rootLayout; } // router_dialog_layout
    public TextView getHideCourseButton() { return tvBack; } // tv_back
    public TextView getSwallowButton() { return tvGenDialog; } // tv_gen_dialog
}
