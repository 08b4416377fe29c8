/*
 * Holds the two views of the dialog_operation_pag layout, a BLRelativeLayout and a PAGImageView.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, so the data binding runtime builds the concrete
 * subclass. The constructor only keeps the references it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;

import org.libpag.PAGImageView;

public abstract class DialogOperationPagBinding extends ViewDataBinding {

    @NonNull
    public PAGImageView pagImage;
    public DialogOperationPagBinding(Object _bindingComponent, View _root,  int _localFieldCount, BLRelativeLayout relativeLayout, PAGImageView pagImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // An Exception while storing is logged and swallowed, and any field not yet assigned stays
        // null. Every other Throwable is rethrown unchanged through rethrow.
        try {
this.relativeLayout = relativeLayout;this.pagImage = pagImage;   }
        catch (Exception e) {

           util.ErrorLogger.log(e);

        }catch (Throwable throwable) {
//抛出异常
throw rethrow(throwable);
        }}

                @Deprecated
                @NonNull
    public static DialogOperationPagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_operation_pag, null, false, component);    }

                @NonNull
    public static DialogOperationPagBinding inflate(@NonNull LayoutInflater inflater) {   return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

                @NonNull
    public static DialogOperationPagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
                @NonNull
    public static DialogOperationPagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_operation_pag, root, attachToRoot, component);    }

    public static DialogOperationPagBinding bind(@NonNull View view) {   return bind(view, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
    public static DialogOperationPagBinding bind(@NonNull View view, @Nullable Object component) {   return  (DialogOperationPagBinding) ViewDataBinding.bind(component, view, R.layout.dialog_operation_pag);    }

                    /**
                     * Declared after the static methods but still assigned first in the
                     * constructor.
                     */
                    @NonNull
        public BLRelativeLayout relativeLayout;


    /**
     * Rethrows t as is. The generic cast lets a checked Throwable leave without a throws clause.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }



}
