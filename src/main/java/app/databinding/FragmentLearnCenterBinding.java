/*
 * Holds the six views of the fragment_learn_center layout, assigned once by the constructor: the
 * RelativeLayout root, a ResizableImageView, two ImageViews, a MagicIndicator and a ViewPager. The
 * static inflate and bind overloads all reach ViewDataBinding with R.layout.fragment_learn_center.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 * LearnCenterFragmentBindingImpl is the subclass that builds instances and supplies the views in
 * this parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ResizableImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import util.ErrorLogger;

public abstract class FragmentLearnCenterBinding extends ViewDataBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @NonNull
    public ResizableImageView ivLearnCenter;

    @NonNull
    public ImageView ivNewCourse1;

    @NonNull
    public ImageView ivNewCourse2;

    @NonNull
    public MagicIndicator tabs;

    @NonNull
    public ViewPager viewPager;

    /**
     * Parameter order matters: LearnCenterFragmentBindingImpl passes slots 0 to 5 of its mapped
     * array in exactly this order.
     */
    public FragmentLearnCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, ResizableImageView ivLearnCenter, ImageView ivNewCourse1,
        ImageView ivNewCourse2, MagicIndicator tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments; an exception is logged and leaves the later fields null.
        try {
            this.rootLayout = rootLayout;
            this.ivLearnCenter = ivLearnCenter;
            this.ivNewCourse1 = ivNewCourse1;
            this.ivNewCourse2 = ivNewCourse2;
            this.tabs = tabs;
            this.viewPager = viewPager;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    @Deprecated
    public static FragmentLearnCenterBinding inflateWithOwner(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentLearnCenterBinding>inflateInternal(inflater, R.layout.fragment_learn_center, null, false, component);
    }

    public static FragmentLearnCenterBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component, which may be null.
        return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLearnCenterBinding bindWithOwner(@NonNull View view,
        @Nullable Object component) {
        // Casts the generic binding that ViewDataBinding.bind returns for this layout id.
        return (FragmentLearnCenterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_learn_center);
    }

    @NonNull
    public static FragmentLearnCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the parentless inflate with the default component.
        return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through, adding only the default component.
        return inflateWithOwner(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLearnCenterBinding inflateWithOwner(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument inflateWithOwner, both with
        // R.layout.fragment_learn_center.
        return ViewDataBinding.<FragmentLearnCenterBinding>inflateInternal(inflater, R.layout.fragment_learn_center, root, attachToRoot, component);
    }
}
