package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;

/**
 * Binding for item_common, a settings/menu row: icon and title on the left, detail text on the right,
 * a divider below. RootLayoutBinding is its Impl.
 */
public abstract class ItemCommonBinding extends ViewDataBinding {
    @NonNull
    public final BLRelativeLayout rlRoot;

    @NonNull
    public final TextView titleText;

    protected ItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLRelativeLayout rlRoot
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;
        this.titleText = titleText;
    }

    // Variables (BR ids in brackets); the Impl writes them to the row's views.
    @Nullable
    protected String title; // [title] the row's label
    @Nullable
    protected String subtitle; // [detail] the text on the right
    @Nullable
    protected Integer textColor; // [detailColor]
    @Nullable
    protected Integer textSize; // [detailSize]
    @Nullable
    protected Drawable icon; // [icon]
    protected boolean visible; // [showLine] the divider
    @Nullable
    protected Integer bgColor; // [lineColor]

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTextColor(@Nullable Integer textColor);

    public abstract void setTextSize(@Nullable Integer textSize);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setVisible(boolean visible);

    public abstract void setBgColor(@Nullable Integer bgColor);

    /** SettingFragment's name for the text on the right (cache size, version). */
    public void setHint(@Nullable String hint) {
        setSubtitle(hint);
    }

    @NonNull
    public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, R.layout.item_common, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, R.layout.item_common, null, false, component);
    }

    public static ItemCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommonBinding) ViewDataBinding.bind(component, view, R.layout.item_common);
    }
}
