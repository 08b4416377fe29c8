/*
 * Holds an image view and a recycler view from the item_circle_top layout, plus the static inflate
 * and bind methods that return this binding. getIvCircle exposes the image under a second name.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated forms,
 * which call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevia.velvivia.R;

public abstract class ItemCircleTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the two views; the superclass receives the binding component and the local field
     * count.
     */
    public ItemCircleTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        //变量赋值
        this.recyclerView = recyclerView;
        //变量赋值
    }

    /**
     * Throws any Throwable unchecked through the cast to T; the return type only lets a caller
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Deprecated
    @NonNull
    public static ItemCircleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller adds the returned view.
        return (ItemCircleTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_top, null, false, component);
    }

    public static ItemCircleTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_circle_top view.
        return (ItemCircleTopBinding) ViewDataBinding.bind(component, view, R.layout.item_circle_top);
    }

    @NonNull
    public static ItemCircleTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // params.
        return (ItemCircleTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_top, root, attachToRoot, component);
    }

    /** The name callers use for image (item_circle_top's iv_circle). */
    public ImageView getIvCircle() {
        // The same object as the image field, so both names reach one view.
        return image;
    }
}
