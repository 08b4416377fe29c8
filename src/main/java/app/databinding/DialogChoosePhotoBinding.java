/*
 * Binds the dialog_choose_photo layout and exposes its three text views as final fields. The
 * static inflate overloads build the layout from a LayoutInflater, and the bind overloads wrap a
 * view already inflated from it. Each short form forwards DataBindingUtil's default component to a
 * longer form, and the longest forms pass R.layout.dialog_choose_photo to ViewDataBinding, which
 * creates the concrete instance for that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

public abstract class DialogChoosePhotoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView cameraText;

    @NonNull
    public final TextView albumText;

    @NonNull
    public final TextView cancelText;

    /**
     * The three views are assigned once here from views already found in _root, so a binding keeps
     * the same views for its whole lifetime.
     */
    public DialogChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cameraText
        , TextView albumText
        , TextView cancelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraText = cameraText;
        this.albumText = albumText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the inflated view is not added to it. With attachToRoot true the view is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_photo, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_photo, null, false, component);
    }

    public static DialogChoosePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChoosePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_choose_photo, whose layout id is
        // passed to ViewDataBinding.bind.
        return (DialogChoosePhotoBinding) ViewDataBinding.bind(component, view, R.layout.dialog_choose_photo);
    }

}
