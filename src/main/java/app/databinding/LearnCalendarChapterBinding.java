/*
 * Declares the binding type for the item_learn_calendar_chapter row. It holds final references to
 * a ring view, two icons, a container, the row layout, title and date texts, and two line views,
 * which a subclass constructor fills once. The static overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate. So inflation always ends in inflateInternal,
 * and binding in ViewDataBinding.bind, with that layout id; no bindable variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.CircularRingView;

/**
 * Abstract: a subclass supplies the views through the constructor.
 */
public abstract class LearnCalendarChapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineTop;
    @NonNull
    public final RelativeLayout rowLayout;
    @NonNull
    public final CircularRingView ringView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;

    /**
     * A subclass must pass arguments in this parameter order (ringView first, lineBottom last),
     * which differs from the field declaration order.
     */
    public LearnCalendarChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularRingView ringView, ImageView iconStart,
            ImageView iconEnd,
            LinearLayout container, RelativeLayout rowLayout, TextView titleText, TextView dateText, View lineTop, View lineBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ringView = ringView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.container = container;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
    }

    @NonNull
    @Deprecated
    public static LearnCalendarChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false: the returned row is not attached to any parent.
        return (LearnCalendarChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_calendar_chapter, null, false, component);
    }

    /**
     * Used for a row view already inflated from this layout, with the default component.
     */
    public static LearnCalendarChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearnCalendarChapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.item_learn_calendar_chapter.
        return (LearnCalendarChapterBinding) ViewDataBinding.bind(component, view, R.layout.item_learn_calendar_chapter);
    }

    @NonNull
    public static LearnCalendarChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LearnCalendarChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LearnCalendarChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters.
        return (LearnCalendarChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_learn_calendar_chapter, root, attachToRoot, component);
    }
}
