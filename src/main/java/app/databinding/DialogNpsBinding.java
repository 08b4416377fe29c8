/*
 * Gives typed access to the views of the dialog_nps layout: a close icon, a container, an option
 * list and six text labels. An instance comes from inflating that layout or from binding an
 * existing view. Every factory overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_nps and uses DataBindingUtil's default component when
 * none is given. DialogNpsBindingImpl, further down, is a concrete subclass: it finds the views by
 * index and passes them to this constructor in the order the constructor declares.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevia.velvivia.R;

public abstract class DialogNpsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNps;

  /**
   * The list that shows the rating options. Its adapter and layout manager are set outside this
   * class.
   */
  @NonNull
  public final RecyclerView rvNpsOption;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvMaxScoreDesc;

  @NonNull
  public final TextView tvMinScoreDesc;

  @NonNull
  public final TextView tvNpsDesc;

  @NonNull
  public final TextView tvNpsTitle;

  /**
   * The views are stored after the superclass is set up. The order of the parameters must match
   * the order in which subclasses pass their views, or a label would be stored in the wrong field.
   */
  public DialogNpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llNps, RecyclerView rvNpsOption, TextView tvComplete,
      TextView tvCourseName, TextView tvMaxScoreDesc, TextView tvMinScoreDesc, TextView tvNpsDesc,
      TextView tvNpsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llNps = llNps;
    this.rvNpsOption = rvNpsOption;
    this.tvComplete = tvComplete;
    this.tvCourseName = tvCourseName;
    this.tvMaxScoreDesc = tvMaxScoreDesc;
    this.tvMinScoreDesc = tvMinScoreDesc;
    this.tvNpsDesc = tvNpsDesc;
    this.tvNpsTitle = tvNpsTitle;
  }

  @NonNull
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater) {
    // This path calls the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root is used only
    // for its layout parameters.
    return ViewDataBinding.<DialogNpsBinding>inflateInternal(inflater, R.layout.dialog_nps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNpsBinding>inflateInternal(inflater, R.layout.dialog_nps, null, false, component);
  }

  public static DialogNpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of a dialog_nps layout for the cast to hold.
    return (DialogNpsBinding)bind(component, view, R.layout.dialog_nps);
  }
}
