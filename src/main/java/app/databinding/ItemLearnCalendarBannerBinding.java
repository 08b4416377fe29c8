/*
 * Holds the single RoundImageView of the item_learn_calendar_banner layout, assigned once by the
 * constructor. The static inflate and bind overloads all end in one ViewDataBinding call with
 * R.layout.item_learn_calendar_banner. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). ItemLearnCalendarBannerBindingImpl creates instances and
 * passes the layout's root itself as roundImage.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;

import util.ErrorLogger;

public abstract class ItemLearnCalendarBannerBinding extends ViewDataBinding {
    @NonNull
    public RoundImageView roundImage;

    /**
     * The only view passed in is the layout's root, so roundImage and the binding's root are the
     * same view.
     */
    public ItemLearnCalendarBannerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundImageView roundImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // An exception is logged, which would leave roundImage null.
        try {
            this.roundImage = roundImage;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    @Deprecated
    public static ItemLearnCalendarBannerBinding inflateWithOwner(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parentless inflation with attachToRoot false; the caller adds the view to a container.
        return ViewDataBinding.<ItemLearnCalendarBannerBinding>inflateInternal(inflater, R.layout.item_learn_calendar_banner, null, false, component);
    }

    public static ItemLearnCalendarBannerBinding bind(@NonNull View view) {
        // Binds an inflated view with the default component, which may be null.
        return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLearnCalendarBannerBinding bindWithOwner(@NonNull View view,
        @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind produces for this layout id.
        return (ItemLearnCalendarBannerBinding)ViewDataBinding.bind(component, view, R.layout.item_learn_calendar_banner);
    }

    @NonNull
    public static ItemLearnCalendarBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflateWithOwner with the default component.
        return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLearnCalendarBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through to the four-argument inflateWithOwner.
        return inflateWithOwner(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLearnCalendarBannerBinding inflateWithOwner(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflateWithOwner overloads end in inflateInternal with this layout id.
        return ViewDataBinding.<ItemLearnCalendarBannerBinding>inflateInternal(inflater, R.layout.item_learn_calendar_banner, root, attachToRoot, component);
    }
}
