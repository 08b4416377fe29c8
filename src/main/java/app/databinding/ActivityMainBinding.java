/*
 * Declares the binding type for the activity_main layout. It holds final references to the
 * layout's views and one bindable MainActivity variable, and offers static factories that either
 * inflate the layout or attach to a view that is already inflated. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to another overload. So
 * every creation path ends in inflateInternal or ViewDataBinding.bind with R.layout.activity_main.
 * Storing the activity is left to a concrete subclass through setActivity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.ui.main.MainActivity;

/**
 * Abstract: a subclass constructor passes in the views and implements setActivity.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Read by getActivity; it stays null until something assigns it.
     */
    @Bindable
    public MainActivity activity;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final View shadow;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView tabFindIcon;
    @NonNull
    public final ImageView tabHomeIcon;
    @NonNull
    public final ImageView tabMessageIcon;
    @NonNull
    public final ImageView tabMineIcon;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout tabCenter;
    @NonNull
    public final LinearLayout tabFind;
    @NonNull
    public final LinearLayout tabHome;
    @NonNull
    public final LinearLayout tabMessage;
    @NonNull
    public final LinearLayout tabMine;
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Views arrive in a different order from the field declarations (for example, tabHomeIcon
     * comes before tabFindIcon here), so a subclass must pass its arguments in this parameter
     * order; _localFieldCount goes straight to ViewDataBinding.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, ImageView tabHomeIcon,
            ImageView tabFindIcon, ImageView tabMineIcon, ImageView tabMessageIcon, LinearLayout tabHome, LinearLayout tabFind,
            LinearLayout tabMessage, LinearLayout tabMine, LinearLayout tabCenter, RelativeLayout toolbar, LinearLayout bottomBar,
            View dividerLine, View shadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.tabHomeIcon = tabHomeIcon;
        this.tabFindIcon = tabFindIcon;
        this.tabMessageIcon = tabMessageIcon;
        this.tabMineIcon = tabMineIcon;
        this.tabHome = tabHome;
        this.tabFind = tabFind;
        this.tabMessage = tabMessage;
        this.tabMine = tabMine;
        this.tabCenter = tabCenter;
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
        this.dividerLine = dividerLine;
        this.shadow = shadow;
    }

    /**
     * Inflates activity_main under root; with attachToRoot false, root only supplies layout
     * parameters, as LayoutInflater does.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the layout parameters declared on the root view are not
        // applied to any container.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Used for a view already inflated from activity_main, with the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_main.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the deprecated four-argument overload with the default component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left to a subclass; getActivity returns whatever the activity field holds.
     */
    public abstract void setActivity(@Nullable MainActivity activity);

    @Nullable
    public MainActivity getActivity() {
        return activity;
    }
}
