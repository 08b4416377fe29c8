/*
 * Binds fragment_abs_base_rv, which holds a SmartRefreshLayout, a RecyclerView, a LinearLayout and
 * an included title layout exposed as its own ItemTitleBinding. Callers get an instance only
 * through the static inflate and bind overloads. These hand the layout id to the data binding
 * runtime, and the constructor just stores the four references. getTitleLayout returns the
 * included binding under a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvevia.velvivia.R;

public abstract class FragmentAbsBaseRvBinding extends ViewDataBinding {

    @NonNull
    public SmartRefreshLayout refreshLayout;
    @NonNull
    public RecyclerView recyclerView;
    /**
     * A nested binding object rather than a View. Its own fields give access to the views of the
     * included layout.
     */
    @NonNull
    public ItemTitleBinding includeBinding;
    @NonNull
    public LinearLayout linearLayout;
    public FragmentAbsBaseRvBinding(Object _bindingComponent, View _root,  int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ItemTitleBinding includeBinding, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // If an Exception is thrown partway, the later references stay null and the error is only
        // logged. Other Throwables propagate through rethrow.
        try {
this.refreshLayout = refreshLayout;this.recyclerView = recyclerView;this.includeBinding = includeBinding;this.linearLayout = linearLayout;   }
        catch (Exception e) {

           util.ErrorLogger.log(e);

        }catch (Throwable throwable) {
//抛出异常
throw rethrow(throwable);
        }}

                @Deprecated
                @NonNull
    public static FragmentAbsBaseRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_abs_base_rv, null, false, component);    }

                @NonNull
    public static FragmentAbsBaseRvBinding inflate(@NonNull LayoutInflater inflater) {   return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

                @NonNull
    public static FragmentAbsBaseRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
                @NonNull
    public static FragmentAbsBaseRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_abs_base_rv, root, attachToRoot, component);    }

    public static FragmentAbsBaseRvBinding bind(@NonNull View view) {   return bind(view, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
    public static FragmentAbsBaseRvBinding bind(@NonNull View view, @Nullable Object component) {   return  (FragmentAbsBaseRvBinding) ViewDataBinding.bind(component, view, R.layout.fragment_abs_base_rv);    }



    /**
     * Throws t itself. The RuntimeException return type exists only so a caller can write throw.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

    /** The name callers use for includeBinding (the included item_title_layout). */
    public ItemTitleBinding getTitleLayout() {
        // Returns the same object as includeBinding, so a change made through either name is seen
        // through the other.
        return includeBinding;
    }
}
