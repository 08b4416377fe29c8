/*
 * Exposes the views of the item_home_promotion layout: a container, an OverScrollRecyclerView for
 * the entries, and a title. The static inflate overloads create the view tree from
 * R.layout.item_home_promotion, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which call into ViewDataBinding. The runtime-created subclass supplies the views to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import util.ErrorLogger;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.OverScrollRecyclerView;

public abstract class HomePromotionItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public LinearLayout promotionContainer;
    @androidx.annotation.NonNull
    public OverScrollRecyclerView promotionList;
    @androidx.annotation.NonNull
    public TextView promotionTitle;

    /**
     * The three views are stored as passed. An exception here is logged through ErrorLogger
     * instead of ending construction.
     */
    public HomePromotionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout promotionContainer, OverScrollRecyclerView promotionList, TextView promotionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.promotionContainer = promotionContainer;
            this.promotionList = promotionList;
            this.promotionTitle = promotionTitle;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static HomePromotionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attach false leaves the root detached, with its XML layout parameters
        // unresolved.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_promotion, (ViewGroup) null, false, component);
    }

    public static HomePromotionItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePromotionItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The runtime returns the binding registered for item_home_promotion. The cast assumes it
        // is this type.
        return (HomePromotionItemBinding) ViewDataBinding.bind(component, view, R.layout.item_home_promotion);
    }

    @androidx.annotation.NonNull
    public static HomePromotionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent with attach false gives the root proper layout parameters without adding
     * it. Attach true also adds it to the parent.
     */
    @androidx.annotation.NonNull
    public static HomePromotionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView) {
        return inflate(inflater, locationView, attachToLocationView, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static HomePromotionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup locationView, boolean attachToLocationView, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_promotion, locationView, attachToLocationView, component);
    }

}
