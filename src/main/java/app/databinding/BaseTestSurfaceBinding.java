package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvevia.velvivia.R;

/**
 * Binding for fragment_camera4 (one test surface image); TestSurfaceBinding is its Impl.
 */
public abstract class BaseTestSurfaceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView testSurface;

    protected BaseTestSurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView testSurface) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testSurface = testSurface;
    }

    @NonNull
    public static BaseTestSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTestSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseTestSurfaceBinding>inflateInternal(inflater, R.layout.fragment_camera4, root, attachToRoot, component);
    }

    @NonNull
    public static BaseTestSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTestSurfaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseTestSurfaceBinding>inflateInternal(inflater, R.layout.fragment_camera4, null, false, component);
    }

    public static BaseTestSurfaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseTestSurfaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseTestSurfaceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_camera4);
    }
}
