/*
 * Declares the view fields of the debug ball dialog layout and the static inflate and bind methods
 * that return a binding of this type. The deprecated overloads that take a component do the work
 * through ViewDataBinding and cast the result. The other overloads pass DataBindingUtil's default
 * component on to them. A concrete subclass supplies the binding logic. The getters at the end
 * reach the same fields under other names, so two names can lead to one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class DialogDebugBallBinding extends ViewDataBinding {

    /**
     * A binding of an included layout rather than a plain view; its own fields reach that layout's
     * views.
     */
    @NonNull
    public final DialogDebugBallStandardDialogBinding includeTitleBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final BLLinearLayout agreementLayout;
    /**
     * Also a nested binding of an included layout.
     */
    @NonNull
    public final DialogDebugBallRouterDialogBinding layoutButtonsBar;
    /**
     * Also a nested binding; it is exposed again through getHeaderBar.
     */
    @NonNull
    public final DialogDebugBallExtraBinding includeHeaderBar;
    @NonNull
    public final SwitchCompat switchSound;
    @NonNull
    public final SwitchCompat switchVibrate;
    @NonNull
    public final BLTextView tvCancel;
    @NonNull
    public final BLTextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final BLTextView tvLeft;
    @NonNull
    public final BLTextView tvRight;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final BLTextView viewSetting;
    @NonNull
    public final TextView viewDebug;
    @NonNull
    public final TextView viewErrorLog;
    @NonNull
    public final TextView viewVersion;
    @NonNull
    public final TextView viewWebServerStatus;

    /**
     * Only stores the views, in the fixed parameter order. _localFieldCount is passed on to
     * ViewDataBinding, which sizes its observed-field tracking from it.
     */
    public DialogDebugBallBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogDebugBallStandardDialogBinding includeTitleBar, LinearLayout contentLayout, BLLinearLayout agreementLayout, DialogDebugBallRouterDialogBinding layoutButtonsBar, DialogDebugBallExtraBinding includeHeaderBar, SwitchCompat switchSound, SwitchCompat switchVibrate, BLTextView tvCancel, BLTextView tvConfirm, TextView tvTitle, TextView tvMessage, BLTextView tvLeft, BLTextView tvRight, TextView tvType, BLTextView viewSetting, TextView viewDebug, TextView viewErrorLog, TextView viewVersion, TextView viewWebServerStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        //变量赋值
        this.contentLayout = contentLayout;
        //变量赋值
        this.agreementLayout = agreementLayout;
        //变量赋值
        this.layoutButtonsBar = layoutButtonsBar;
        //变量赋值
        this.includeHeaderBar = includeHeaderBar;
        //变量赋值
        this.switchSound = switchSound;
        //变量赋值
        this.switchVibrate = switchVibrate;
        //变量赋值
        this.tvCancel = tvCancel;
        //变量赋值
        this.tvConfirm = tvConfirm;
        //变量赋值
        this.tvTitle = tvTitle;
        //变量赋值
        this.tvMessage = tvMessage;
        //变量赋值
        this.tvLeft = tvLeft;
        //变量赋值
        this.tvRight = tvRight;
        //变量赋值
        this.tvType = tvType;
        //变量赋值
        this.viewSetting = viewSetting;
        //变量赋值
        this.viewDebug = viewDebug;
        //变量赋值
        this.viewErrorLog = viewErrorLog;
        //变量赋值
        this.viewVersion = viewVersion;
        //变量赋值
        this.viewWebServerStatus = viewWebServerStatus;
        //变量赋值
    }

    /**
     * Casting to the inferred type T throws any Throwable without a checked-exception declaration.
     * The return type only allows the form throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (DialogDebugBallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_debug_ball, null, false, component);
    }

    public static DialogDebugBallBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_debug_ball, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDebugBallBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDebugBallBinding) ViewDataBinding.bind(component, view, R.layout.dialog_debug_ball);
    }

    @NonNull
    public static DialogDebugBallBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDebugBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root, if
        // given, only supplies the layout params.
        return (DialogDebugBallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_debug_ball, root, attachToRoot, component);
    }

    // The names DebugBallView reads.
    public TextView getDebugText() { return viewDebug; } // tv_help
    /**
     * Each getter returns a field under a different name, and the trailing comment gives the
     * layout id that name stands for. For example, getTvChannel returns tvConfirm for tv_channel.
     * Changing a field here changes what that name reaches for callers.
     */
    public TextView getTipsText() { return tvType; } // tv_cur_server
    public BLTextView getTvChannel() { return tvConfirm; } // tv_channel
    public SwitchCompat getSwitchCourseUnlock() { return switchSound; } // switch_course_unlock
    public TextView getSettingButton() { return tvTitle; } // tv_chuck
    public BLTextView getTvCurToken() { return tvLeft; } // tv_cur_token
    public BLTextView getTvCurPushToken() { return viewSetting; } // tv_cur_push_token
    public BLTextView getTvCurAbi() { return tvRight; } // tv_cur_abi
    public BLTextView getTvBuildDate() { return tvCancel; } // tv_build_date
    public TextView getMessageText() { return tvMessage; } // tv_clear_data
    public TextView getLogText() { return viewErrorLog; } // tv_more
    public TextView getStatusText() { return viewWebServerStatus; } // tv_standard_dialog
    public TextView getVersionText() { return viewVersion; } // tv_router_dialog
    /**
     * The included-layout bindings are returned as they are, so callers reach their nested views
     * through them.
     */
    public DialogDebugBallExtraBinding getHeaderBar() { return includeHeaderBar; }
    public DialogDebugBallRouterDialogBinding getButtonsBar() { return layoutButtonsBar; }
    public DialogDebugBallStandardDialogBinding getTitleBar() { return includeTitleBar; }
}
