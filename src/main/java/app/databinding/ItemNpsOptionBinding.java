/*
 * Binds an item_nps_option row: one TextView plus two bindable variables, the AnswerItem it shows
 * and the click listener it uses. The setters are abstract, so the concrete subclass created by
 * the data binding runtime stores the values and schedules updates, while the getters here just
 * return the fields. Instances come from the inflate and bind overloads, which pass the
 * item_nps_option layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.data.AnswerItem;

public abstract class ItemNpsOptionBinding extends ViewDataBinding {

    @NonNull
    public TextView textView;
    /**
     * Null until a setter stores a value. Read back through getAnswerItem.
     */
    @Bindable
    public AnswerItem answerItem;
    @Bindable
    public View.OnClickListener clickListener;
    public ItemNpsOptionBinding(Object _bindingComponent, View _root,  int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // An Exception here is logged and leaves textView null. Other Throwables are rethrown via
        // rethrow.
        try {
this.textView = textView;   }
        catch (Exception e) {

           util.ErrorLogger.log(e);

        }catch (Throwable throwable) {
//抛出异常
throw rethrow(throwable);
        }}

                @NonNull
    public static ItemNpsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
                @NonNull
    public static ItemNpsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.item_nps_option, root, attachToRoot, component);    }

                @Deprecated
                @NonNull
    public static ItemNpsOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.item_nps_option, null, false, component);    }

    public static ItemNpsOptionBinding bind(@NonNull View view) {   return bind(view, DataBindingUtil.getDefaultComponent());    }

                /**
                 * The runtime selects the class by layout id, and the result is cast to this type.
                 */
                @Deprecated
    public static ItemNpsOptionBinding bind(@NonNull View view, @Nullable Object component) {   return  (ItemNpsOptionBinding) ViewDataBinding.bind(component, view, R.layout.item_nps_option);    }

                @NonNull
    public static ItemNpsOptionBinding inflate(@NonNull LayoutInflater inflater) {   return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

        /**
         * Abstract, so each concrete class decides how the new value reaches textView.
         */
        public abstract void setAnswerItem(@Nullable AnswerItem answerItem);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

        @Nullable
    public AnswerItem getAnswerItem() {
        // Returns the field as last stored, or null before any set, with no copy made.
        return answerItem;
    }

            @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }



    /**
     * Throws t unchanged. The RuntimeException return type only allows throw rethrow(t) at call
     * sites.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

}
