/*
 * Abstract binding for the fragment_home layout. It exposes the home screen's views, two nested
 * bindings, and two bindable variables, clickProxy and operationPosition. The subclass the runtime
 * creates passes the views in through the constructor and implements the two abstract setters. The
 * getters return whatever those fields hold. The static inflate and bind overloads create or
 * attach the binding for R.layout.fragment_home, and the ones without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import util.ErrorLogger;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.data.OperationPositionInfo;
import com.selvevia.velvivia.ui.main.home.HomeFragment;
import com.selvevia.velvivia.ui.main.home.HomePromotion;
import com.selvevia.velvivia.view.ResizableImageView;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.libpag.PAGImageView;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public AppBarLayout appBar;
    @androidx.annotation.NonNull
    public BannerViewPager bannerPager;
    @androidx.annotation.NonNull
    public ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public CoordinatorLayout coordinator;
    @androidx.annotation.NonNull
    public HomePromotion promotion;
    /**
     * A binding object rather than a view; the views inside it are reached through its own fields.
     */
    @androidx.annotation.NonNull
    public ItemHomeKingkongBinding districtItem;
    @androidx.annotation.NonNull
    public ResizableImageView topImage;
    @androidx.annotation.NonNull
    public RelativeLayout topLayout;
    @androidx.annotation.NonNull
    public ImageView leftIcon;
    @androidx.annotation.NonNull
    public ImageView rightIcon;
    /**
     * Also a nested binding, so its views are one level down from this object.
     */
    @androidx.annotation.NonNull
    public ItemHomeCourseNoDataBinding bannerItem;
    @androidx.annotation.NonNull
    public PAGImageView animationView;
    @androidx.annotation.NonNull
    public SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public MagicIndicator categoryIndicator;
    @androidx.annotation.NonNull
    public TextView titleText;
    @androidx.annotation.NonNull
    public ViewPager contentPager;
    /**
     * Bindable variable returned by getClickProxy. It is null until a value is stored in it.
     */
    @androidx.databinding.Bindable
    public HomeFragment.ClickProxy clickProxy;
    /**
     * Bindable variable returned by getOperationPosition. It is null by default, like clickProxy.
     */
    @androidx.databinding.Bindable
    public OperationPositionInfo operationPosition;

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, BannerViewPager bannerPager, ConstraintLayout contentLayout, CoordinatorLayout coordinator, HomePromotion promotion, ItemHomeKingkongBinding districtItem, ResizableImageView topImage, RelativeLayout topLayout, ImageView leftIcon, ImageView rightIcon, ItemHomeCourseNoDataBinding bannerItem, PAGImageView animationView, SmartRefreshLayout refreshLayout, NestedScrollView scrollView, MagicIndicator categoryIndicator, TextView titleText, ViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Seventeen arguments are copied into fields in declaration order inside one try block. If
        // one assignment threw, the error would be logged and every later field would stay null.
        try {
            this.appBar = appBar;
            this.bannerPager = bannerPager;
            this.contentLayout = contentLayout;
            this.coordinator = coordinator;
            this.promotion = promotion;
            this.districtItem = districtItem;
            this.topImage = topImage;
            this.topLayout = topLayout;
            this.leftIcon = leftIcon;
            this.rightIcon = rightIcon;
            this.bannerItem = bannerItem;
            this.animationView = animationView;
            this.refreshLayout = refreshLayout;
            this.scrollView = scrollView;
            this.categoryIndicator = categoryIndicator;
            this.titleText = titleText;
            this.contentPager = contentPager;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * This overload and the one that takes only the inflater both route to deprecated forms with
     * the default component. They differ only in parent handling.
     */
    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView) {
        return inflate(inflater, locationView, attachToLocationView, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView, @androidx.annotation.Nullable Object component) {
        // When attachToLocationView is true, the root is added to locationView during inflation.
        // When it is false, locationView only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, locationView, attachToLocationView, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, (ViewGroup) null, false, component);
    }

    public static HomeFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding registered for fragment_home on this view. The cast assumes it is a
        // HomeFragmentBinding.
        return (HomeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }

    @androidx.annotation.NonNull
    public static HomeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the generated subclass; getClickProxy reads back the clickProxy field.
     */
    public abstract void setClickProxy(@androidx.annotation.Nullable HomeFragment.ClickProxy clickProxy);

    @androidx.annotation.Nullable
    public HomeFragment.ClickProxy getClickProxy() {
        return this.clickProxy;
    }

    /**
     * Implemented by the generated subclass; getOperationPosition reads back the operationPosition
     * field.
     */
    public abstract void setOperationPosition(@androidx.annotation.Nullable OperationPositionInfo operationPosition);

    @androidx.annotation.Nullable
    public OperationPositionInfo getOperationPosition() {
        return this.operationPosition;
    }

}
