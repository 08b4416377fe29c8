/*
 * Declares the abstract binding for the item_home_course layout and holds public references to its
 * cover RoundImageView, its content LinearLayout, a BLTextView tag and four TextViews. The static
 * factories resolve the data binding component, using DataBindingUtil's default when none is
 * given, and pass R.layout.item_home_course to the runtime. The runtime then constructs the
 * concrete binding and fills these fields. getIvImage gives a second name for the cover image
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;

public abstract class HomeCourseItemBinding extends ViewDataBinding {
  @NonNull
  public RoundImageView coverImage;

  @NonNull
  public LinearLayout contentLayout;

  @NonNull
  public TextView titleText;

  @NonNull
  public TextView priceText;

  @NonNull
  public TextView subtitleText;

  @NonNull
  public BLTextView tagText;

  @NonNull
  public TextView statusText;

  public HomeCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverImage, LinearLayout contentLayout, TextView titleText,
      TextView priceText, TextView subtitleText, BLTextView tagText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    // If any assignment throws, the exception is logged through util.ErrorLogger.log and not
    // rethrown, so fields after the failing one stay null.
    try {
        this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.statusText = statusText;
    }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers who don't use a DataBindingComponent can
    // still reach the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go to the runtime as given. When attachToRoot is true,
    // the root must be non-null for the inflated item to be added to it.
    return ViewDataBinding.<HomeCourseItemBinding>inflateInternal(inflater, R.layout.item_home_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCourseItemBinding>inflateInternal(inflater, R.layout.item_home_course, null, false, component);
  }

  public static HomeCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_home_course, because the runtime picks the binding
    // class from this layout id before the cast.
    return (HomeCourseItemBinding)bind(component, view, R.layout.item_home_course);
  }

    /** The name callers use for coverImage (iv_image). */
    public RoundImageView getIvImage() {
        // Reads the field each time it is called, so if coverImage is reassigned the getter
        // returns the new view.
        return coverImage;
    }
}
