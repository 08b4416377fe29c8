/*
 * Binds the fragment_base_tab layout, exposing its header image, status bar spacer, scroll view,
 * tab indicator, divider and view pager as fields, plus two nested bindings for included layouts.
 * The titleLayout and noDataLayout fields are bindings rather than views, so their inner views are
 * reached through them. The short inflate and bind overloads forward DataBindingUtil's default
 * component to the long ones, which pass R.layout.fragment_base_tab to ViewDataBinding.
 * FragmentBaseTabBindingImpl supplies the constructor arguments from its mapped view array and
 * keeps both nested bindings updated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ResizableImageView;
import com.selvevia.velvivia.view.StatusBarHeightView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBaseTabBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ResizableImageView ivTop;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Nested binding of an included layout, typed as ItemHomeCourseNoDataBinding.
     * FragmentBaseTabBindingImpl invalidates it and runs its pending bindings together with
     * noDataLayout.
     */
    @NonNull
    public final ItemHomeCourseNoDataBinding titleLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final StatusBarHeightView statusBarHeightView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MagicIndicator tabs;

    /**
     * Nested binding typed as ItemTitleBinding. FragmentBaseTabBindingImpl sets its visible value
     * to true whenever a full refresh runs.
     */
    @NonNull
    public final ItemTitleBinding noDataLayout;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ViewPager viewPager;

    /**
     * FragmentBaseTabBindingImpl passes these arguments by position from its bindings array.
     * Changing the parameter order means changing that call too, otherwise views land in the wrong
     * fields or fail a cast.
     */
    public FragmentBaseTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ResizableImageView ivTop
        , LinearLayout contentLayout
        , ItemHomeCourseNoDataBinding titleLayout
        , RelativeLayout rootLayout
        , StatusBarHeightView statusBarHeightView
        , NestedScrollView scrollView
        , MagicIndicator tabs
        , ItemTitleBinding noDataLayout
        , View viewDivider
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.rootLayout = rootLayout;
        this.statusBarHeightView = statusBarHeightView;
        this.scrollView = scrollView;
        this.tabs = tabs;
        this.noDataLayout = noDataLayout;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only lends layout parameters. With true the inflated
        // view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_tab, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_base_tab instead of inflating a new one.
     */
    public static FragmentBaseTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBaseTabBinding) ViewDataBinding.bind(component, view, R.layout.fragment_base_tab);
    }

}
