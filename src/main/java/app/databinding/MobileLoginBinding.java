/*
 * Exposes the views of fragment_mobile_login as final fields of a binding: a button, two edit
 * texts, an image, a linear layout and two text views. Callers get an instance from inflate,
 * inflateWithParent or bind. These fill in DataBindingUtil's default component and delegate to the
 * deprecated variants, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id and cast the result. The class keeps no listeners or input state of its own, so
 * reading what was typed goes through the edit text fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

// 手机号登录界面绑定类
public abstract class MobileLoginBinding extends ViewDataBinding {

    @NonNull
    public final BLButton submitButton;

     @NonNull
     public final BLEditText accountInput;

     @NonNull
     public final BLEditText passwordInput;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout formLayout;

     @NonNull
     public final BLTextView forgotPasswordText;

     @NonNull
     public final TextView agreementText;

    public MobileLoginBinding(
            Object object,
            View view,
            int i_view,
            BLButton submitButton,
            BLEditText accountInput,
            BLEditText passwordInput,
            ImageView logoImage,
            LinearLayout formLayout,
            BLTextView forgotPasswordText,
            TextView agreementText) {
        // i_view is the base class's count of observable local fields. The fields are assigned
        // only after the base constructor returns.
        super(object, view, i_view);
        this.submitButton = submitButton;
        // accountInput and passwordInput share the BLEditText type, so their constructor arguments
        // can be exchanged without a compile error. Keep the order in step with the parameter
        // list.
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.forgotPasswordText = forgotPasswordText;
        this.agreementText = agreementText;
    }

    /**
     * Old version binding method
     */
    @Deprecated
    @NonNull
    public static MobileLoginBinding inflateWithObject(
            @NonNull LayoutInflater layoutInflater,
            @Nullable Object object) {
        return (MobileLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mobile_login, null, false, object);
    }

    public static MobileLoginBinding bind(@NonNull View view) {
        return bindWithObject(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileLoginBinding bindWithObject(
            @NonNull View view,
            @Nullable Object object) {
        return (MobileLoginBinding) ViewDataBinding.bind(object, view, R.layout.fragment_mobile_login);
    }

    /**
     * Recommended binding method
     */
    @NonNull
    public static MobileLoginBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflateWithObject(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass the container as viewGroup with flag false to get layout parameters for it without
     * attaching the root. With flag true, the root is added to viewGroup at once.
     */
    @NonNull
    public static MobileLoginBinding inflateWithParent(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean flag) {
        return inflateWithParentAndObject(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileLoginBinding inflateWithParentAndObject(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean flag,
            @Nullable Object object) {
        return (MobileLoginBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.fragment_mobile_login, viewGroup, flag, object);
    }
}
