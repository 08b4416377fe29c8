/*
 * Holds the three views of the home list fragment layout (a background image, a refresh layout and
 * a recycler view). It also offers static inflate and bind methods that build a binding for
 * fragment_home_list or attach one to an existing view. The non-deprecated overloads forward to
 * the deprecated ones with DataBindingUtil's default component. Each cast relies on
 * ViewDataBinding returning this layout's binding subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ResizableImageView;

public abstract class FragmentHomeListBinding extends ViewDataBinding {

    @NonNull
    public final ResizableImageView backgroundImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the views. The component and _localFieldCount go to ViewDataBinding, which
     * tracks observed fields from that count.
     */
    public FragmentHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ResizableImageView backgroundImage, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        //变量赋值
        this.refreshLayout = refreshLayout;
        //变量赋值
        this.recyclerView = recyclerView;
        //变量赋值
    }

    /**
     * Throws any Throwable unchecked by casting it to the inferred type parameter; the return type
     * exists only so a caller can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Deprecated
    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the returned root view.
        return (FragmentHomeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_list, null, false, component);
    }

    public static FragmentHomeListBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_home_list; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_list);
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; otherwise root, if not null, only
        // supplies layout params.
        return (FragmentHomeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_list, root, attachToRoot, component);
    }

}
