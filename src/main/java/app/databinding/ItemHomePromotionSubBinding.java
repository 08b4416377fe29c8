/*
 * Holds six views of the item_home_promotion_sub layout, along with the static inflate and bind
 * methods that return this binding. Three getters return some of these fields under other names;
 * for example, getLlRoot returns rightLayout. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;

public abstract class ItemHomePromotionSubBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final BLLinearLayout leftLayout;
    @NonNull
    public final BLLinearLayout rightLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views in parameter order. Passing the two same-typed BLLinearLayouts in swapped
     * order still compiles, but leftLayout and rightLayout then refer to each other's views.
     */
    public ItemHomePromotionSubBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatarImage, ImageView iconImage, BLLinearLayout leftLayout, BLLinearLayout rightLayout, RelativeLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        //变量赋值
        this.iconImage = iconImage;
        //变量赋值
        this.leftLayout = leftLayout;
        //变量赋值
        this.rightLayout = rightLayout;
        //变量赋值
        this.rootLayout = rootLayout;
        //变量赋值
        this.titleText = titleText;
        //变量赋值
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a checked-exception
     * declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Deprecated
    @NonNull
    public static ItemHomePromotionSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return (ItemHomePromotionSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_promotion_sub, null, false, component);
    }

    public static ItemHomePromotionSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePromotionSubBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from item_home_promotion_sub.
        return (ItemHomePromotionSubBinding) ViewDataBinding.bind(component, view, R.layout.item_home_promotion_sub);
    }

    @NonNull
    public static ItemHomePromotionSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePromotionSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomePromotionSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (ItemHomePromotionSubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_promotion_sub, root, attachToRoot, component);
    }

    /** The name callers use for rightLayout (the root, ll_root). */
    public BLLinearLayout getLlRoot() {
        // The same object as rightLayout; leftLayout has no second getter.
        return rightLayout;
    }

    /** The name callers use for rootLayout (rl_image). */
    public RelativeLayout getRlImage() {
        // The same object as the rootLayout field, a RelativeLayout.
        return rootLayout;
    }

    /** The name callers use for avatarImage (iv_image). */
    public RoundImageView getIvImage() {
        // The same object as avatarImage; iconImage is reached only through its field.
        return avatarImage;
    }
}
