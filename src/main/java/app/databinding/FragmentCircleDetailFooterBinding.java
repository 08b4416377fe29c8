/*
 * Binds fragment_circle_detail_footer, exposing five of its views: an ImageView, a LinearLayout, a
 * BLLinearLayout, a TextView and a plain View. The static inflate and bind overloads pass that
 * layout id to ViewDataBinding, which creates the concrete subclass. The constructor stores the
 * references in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;

public abstract class FragmentCircleDetailFooterBinding extends ViewDataBinding {

    @NonNull
    public ImageView imageView;
    @NonNull
    public LinearLayout container;
    @NonNull
    public BLLinearLayout footerLayout;
    @NonNull
    public TextView textView;
    /**
     * Typed as plain View, so only generic View calls are available on it.
     */
    @NonNull
    public View divider;
    public FragmentCircleDetailFooterBinding(Object _bindingComponent, View _root,  int _localFieldCount, ImageView imageView, LinearLayout container, BLLinearLayout footerLayout, TextView textView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        // An Exception while assigning is logged, and the fields after the failing step stay null.
        // Any other Throwable is rethrown as is.
        try {
this.imageView = imageView;this.container = container;this.footerLayout = footerLayout;this.textView = textView;this.divider = divider;   }
        catch (Exception e) {

           util.ErrorLogger.log(e);

        }catch (Throwable throwable) {
//抛出异常
throw rethrow(throwable);
        }}

                @Deprecated
                @NonNull
    public static FragmentCircleDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_detail_footer, null, false, component);    }

                @NonNull
    public static FragmentCircleDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {   return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

                @NonNull
    public static FragmentCircleDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
                @NonNull
    public static FragmentCircleDetailFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_detail_footer, root, attachToRoot, component);    }

    public static FragmentCircleDetailFooterBinding bind(@NonNull View view) {   return bind(view, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
    public static FragmentCircleDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {   return  (FragmentCircleDetailFooterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_circle_detail_footer);    }



    /**
     * Throws t unchanged. Erasure makes the cast to E a no-op, so a checked Throwable passes
     * without being declared.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

}
