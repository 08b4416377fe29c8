/*
 * Holds typed references to four views of the dialog_select_camp_banding layout: an image, two
 * text views and a BLTextView. Instances come from the inflate overloads, which build the tree, or
 * from bind, which wraps an existing one. All of these pass the same layout id to the library. The
 * getters at the end return those same fields under the names the contact dialogs use, so both
 * names reach one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class SelectCampDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final BLTextView campADesc;

  @NonNull
  public final TextView campATitle;

  /**
   * Stores the four views in parameter order. btnNext and campATitle are both TextView, so passing
   * them in swapped order would compile and bind each field to the other view.
   */
  public SelectCampDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView btnNext, BLTextView campADesc, TextView campATitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnNext = btnNext;
    this.campADesc = campADesc;
    this.campATitle = campATitle;
  }

  @NonNull
  public static SelectCampDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add the returned
    // root to a dialog or parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectCampDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, attachToRoot true adds the tree to root at once, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCampDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCampDialogBinding>inflateInternal(inflater, R.layout.dialog_select_camp_banding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectCampDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectCampDialogBinding>inflateInternal(inflater, R.layout.dialog_select_camp_banding, null, false, component);
  }

  public static SelectCampDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCampDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectCampDialogBinding)bind(component, view, R.layout.dialog_select_camp_banding);
  }

    /** The name the contact dialogs use for background (iv_close). */
    public ImageView getImageView() {
        return background;
    }

    /** The name the contact dialogs use for campADesc (tv_confirm). */
    public BLTextView getActionText() {
        return campADesc;
    }

    /** The name the contact dialogs use for btnNext (title). */
    public TextView getPrimaryText() {
        // getPrimaryText maps to btnNext and getSecondaryText maps to campATitle, and both return
        // TextView. Check this mapping against the layout before changing either getter.
        return btnNext;
    }

    /** The name the contact dialogs use for campATitle (tv_info). */
    public TextView getSecondaryText() {
        return campATitle;
    }
}
