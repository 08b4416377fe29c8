package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;
import util.ErrorLogger;

/**
 * Base binding for the image dialog layout; it holds the six view references and the static
 * inflate and bind helpers.
 */
public abstract class DialogImageStandardBinding extends ViewDataBinding {

    @NonNull
    public BLLinearLayout container;
    @NonNull
    public RoundImageView image;
    @NonNull
    public BLTextView negativeButton;
    @NonNull
    public BLTextView positiveButton;
    @NonNull
    public TextView messageView;
    @NonNull
    public TextView titleView;

    public DialogImageStandardBinding(Object bindingComponent, View root, int fieldCount
            , BLLinearLayout container
            , RoundImageView image
            , BLTextView negativeButton
            , BLTextView positiveButton
            , TextView messageView
            , TextView titleView
    ) {
        // fieldCount is passed on to ViewDataBinding and sets how many observable fields
        // subclasses may register.
        super(bindingComponent, root, fieldCount);
        try {
            try {
                this.container = container;
                this.image = image;
                this.negativeButton = negativeButton;
                this.positiveButton = positiveButton;
                this.messageView = messageView;
                this.titleView = titleView;
            } catch (Exception e) {
                // If an exception is logged here, the view fields after the one that failed stay
                // null despite @NonNull.
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Inflates the layout into the given parent using the default binding component.
     */
    @NonNull
    public static DialogImageStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the given binding component.
     */
    @Deprecated
    @NonNull
    public static DialogImageStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only to get layout params and the view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_standard, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent using the default binding component.
     */
    @NonNull
    public static DialogImageStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent with the given binding component.
     */
    @Deprecated
    @NonNull
    public static DialogImageStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, layout params from the root element are not applied to the view.
        return (DialogImageStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_standard, null, false, bindingComponent);
    }

    /**
     * Binds the provided root view using the default binding component.
     */
    public static DialogImageStandardBinding bind(@NonNull View root) {
        // The root must have been inflated from dialog_image_standard, or the binding cannot be
        // matched to it.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided root view with the given binding component.
     */
    @Deprecated
    public static DialogImageStandardBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast works only if the binding created for this layout is a subclass of this class.
        return (DialogImageStandardBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_image_standard);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
