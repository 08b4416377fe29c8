/*
 * Declares the binding for the dialog_good_review layout. It holds a close image, an image named
 * startImage, title and description texts, and a goButton of type BLTextView. A subclass supplies
 * the views through the constructor. The static inflate and bind overloads create it through
 * ViewDataBinding with R.layout.dialog_good_review, and they substitute
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class GoodReviewDialogBinding extends ViewDataBinding {
  @NonNull
  public ImageView closeButton;

  @NonNull
  public TextView descText;

  @NonNull
  public BLTextView goButton;

  @NonNull
  public ImageView startImage;

  @NonNull
  public TextView titleText;

  /**
   * Views are positional in the order close, start image, description, go button, title. titleText
   * and descText are both TextView, so swapping them would still compile.
   */
  public GoodReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView startImage, TextView descText, BLTextView goButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.closeButton = closeButton;
      this.startImage = startImage;
      this.descText = descText;
      this.goButton = goButton;
      this.titleText = titleText;
    } catch (Exception e) {
      // Any exception while storing the views is logged through ErrorLogger and construction
      // carries on.
      ErrorLogger.log(e);
    }
  }

  @Deprecated
  @NonNull
  public static GoodReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Detached inflation: no parent, and the view is not attached.
    return (GoodReviewDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_good_review, null, false, _bindingComponent);
  }

  public static GoodReviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodReviewDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must come from dialog_good_review, which the library checks before it returns a
    // binding.
    return (GoodReviewDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_good_review);
  }

  @NonNull
  public static GoodReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component. When attachToParent is
    // true, the view is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GoodReviewDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_good_review, root, attachToRoot, _bindingComponent);
  }
}
