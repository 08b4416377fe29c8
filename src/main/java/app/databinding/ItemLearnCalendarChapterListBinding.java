/*
 * Holds the root LinearLayout of the item_learn_calendar_chapter_list layout and provides static
 * inflate and bind methods for that layout. The methods without a component use the default
 * DataBindingComponent and delegate to the overloads that take one, which call ViewDataBinding
 * with this layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class ItemLearnCalendarChapterListBinding extends ViewDataBinding  {

    @NonNull
    public LinearLayout rootLayout;

    public ItemLearnCalendarChapterListBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        // i is the number of observed local fields handed to ViewDataBinding.
        super(obj, view, i);
        try {
            try {
                // A caught Exception is logged and construction continues; Errors are rethrown.
                this.rootLayout = linearLayout;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Deprecated
    @NonNull
    public static ItemLearnCalendarChapterListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and attachToRoot false, so the root is returned unattached.
        return (ItemLearnCalendarChapterListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_learn_calendar_chapter_list, null, false, obj);
    }

    public static ItemLearnCalendarChapterListBinding bind(@NonNull View view) {
        // Delegates with the default component held by DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLearnCalendarChapterListBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view of this layout and casts the binding.
        return (ItemLearnCalendarChapterListBinding) ViewDataBinding.bind(obj, view, R.layout.item_learn_calendar_chapter_list);
    }

    @NonNull
    public static ItemLearnCalendarChapterListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLearnCalendarChapterListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Fills in the default component and calls the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLearnCalendarChapterListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With attachToRoot true, the root is added to viewGroup; otherwise viewGroup only
        // supplies layout parameters.
        return (ItemLearnCalendarChapterListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_learn_calendar_chapter_list, viewGroup, z, obj);
    }
}
