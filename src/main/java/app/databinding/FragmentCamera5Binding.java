/*
 * Holds the single PlayerView of the fragment_camera5 layout and offers static inflate and bind
 * methods for that layout. The methods without a component fetch the default DataBindingComponent
 * and delegate to the overloads that take one, which call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class FragmentCamera5Binding extends ViewDataBinding  {

    @NonNull
    public PlayerView playerView;

    public FragmentCamera5Binding(Object obj, View view, int i, PlayerView playerView2) {
        // i is the number of observed local fields passed on to ViewDataBinding.
        super(obj, view, i);
        try {
            try {
                // Exceptions are logged and swallowed here; Errors reach the outer catch and are
                // rethrown.
                this.playerView = playerView2;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Deprecated
    @NonNull
    public static FragmentCamera5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached, with no parent and attachToRoot false.
        return (FragmentCamera5Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_camera5, null, false, obj);
    }

    public static FragmentCamera5Binding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCamera5Binding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an already inflated view of this layout and casts the binding.
        return (FragmentCamera5Binding) ViewDataBinding.bind(obj, view, R.layout.fragment_camera5);
    }

    @NonNull
    public static FragmentCamera5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCamera5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCamera5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When attachToRoot is true, the new root is added to viewGroup; otherwise viewGroup only
        // supplies layout parameters.
        return (FragmentCamera5Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_camera5, viewGroup, z, obj);
    }
}
