/*
 * Binds item_home_district, which holds an ImageView and a PAGImageView, so one row can show a
 * static image or a PAG animation. The static inflate and bind overloads send the layout id to
 * ViewDataBinding, which creates the concrete subclass. The constructor keeps the two references
 * it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevia.velvivia.R;

import org.libpag.PAGImageView;

public abstract class ItemHomeDistrictBinding extends ViewDataBinding {

    @NonNull
    public ImageView imageView;
    /**
     * PAGImageView from libpag.
     */
    @NonNull
    public PAGImageView pagImage;
    public ItemHomeDistrictBinding(Object _bindingComponent, View _root,  int _localFieldCount, ImageView imageView, PAGImageView pagImage) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
// An Exception while assigning is logged and leaves the remaining field null. Every other
// Throwable goes back to the caller via rethrow.
this.imageView = imageView;this.pagImage = pagImage;   }
        catch (Exception e) {

           util.ErrorLogger.log(e);

        }catch (Throwable throwable) {
//抛出异常
throw rethrow(throwable);
        }}

                @Deprecated
                @NonNull
    public static ItemHomeDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_district, null, false, component);    }

                @NonNull
    public static ItemHomeDistrictBinding inflate(@NonNull LayoutInflater inflater) {   return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

                @NonNull
    public static ItemHomeDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
                @NonNull
    public static ItemHomeDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_district, root, attachToRoot, component);    }

    /**
     * Binds an existing item_home_district view with the default component.
     */
    public static ItemHomeDistrictBinding bind(@NonNull View view) {   return bind(view, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
    public static ItemHomeDistrictBinding bind(@NonNull View view, @Nullable Object component) {   return  (ItemHomeDistrictBinding) ViewDataBinding.bind(component, view, R.layout.item_home_district);    }



    /**
     * Throws t unchanged, using an erased generic cast so no throws clause is needed.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

}
