/*
 * Holds the views of the login fragment layout, including the agreement checkbox, login button and
 * send-code button, as public fields, and exposes static inflate and bind methods for
 * fragment_login. The constructor just stores what it receives. The overloads without a component
 * fetch the default DataBindingComponent and forward to the overloads that take one, which call
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.DrawableTextView;

import util.ErrorLogger;

public abstract class FragmentLoginBinding extends ViewDataBinding  {

    @NonNull
    public CheckBox agreeCheckBox;
    @NonNull
    public FrameLayout contentFrame;
    @NonNull
    public ImageView logoImage;
    @NonNull
    public LinearLayout formLayout;
    @NonNull
    public TextView titleText;
    @NonNull
    public BLTextView loginButton;
    @NonNull
    public DrawableTextView sendCodeButton;

    public FragmentLoginBinding(Object obj, View view, int i, CheckBox checkBox, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout
        , TextView textView, BLTextView bLTextView, DrawableTextView drawableTextView) {
        // i is the number of observed local fields that ViewDataBinding tracks.
        super(obj, view, i);
        try {
            try {
                // An Exception while storing the views is logged, not rethrown, so construction
                // completes; Errors pass through the outer catch.
                this.agreeCheckBox = checkBox;
                this.contentFrame = frameLayout;
                this.logoImage = imageView;
                this.formLayout = linearLayout;
                this.titleText = textView;
                this.loginButton = bLTextView;
                this.sendCodeButton = drawableTextView;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and attachToRoot false, so the root is returned detached.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login, null, false, obj);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        // Supplies the default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from fragment_login and casts the result.
        return (FragmentLoginBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_login);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Adds the default component and calls the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When attachToRoot is true, the inflated root joins viewGroup; otherwise viewGroup only
        // supplies layout parameters.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_login, viewGroup, z, obj);
    }
}
