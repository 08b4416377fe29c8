/*
 * Abstract binding for the circle input dialog layout that holds its edit text, list, title and
 * confirm button for callers. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_circle_input. The overloads without a component fill
 * in DataBindingUtil's default component, and each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class DialogCircleInputBinding extends ViewDataBinding {
  @NonNull
  public BLEditText inputText;

  @NonNull
  public RecyclerView recyclerList;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public BLTextView btnConfirm;

  /**
   * Only the four view references are set here; the local field count goes to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  public DialogCircleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText inputText, RecyclerView recyclerList, TextView tvTitle, BLTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      try {
        this.inputText = inputText;
        this.recyclerList = recyclerList;
        this.tvTitle = tvTitle;
        this.btnConfirm = btnConfirm;
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    } catch (Throwable $ex) {throw $ex;}
  }

  @NonNull
  @Deprecated
  public static DialogCircleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back detached and without
    // parent layout params.
    return (DialogCircleInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_circle_input, null, false, component);
  }

  public static DialogCircleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, identified by the layout
    // id, rather than inflating anything new.
    return (DialogCircleInputBinding)ViewDataBinding.bind(component, view, R.layout.dialog_circle_input);
  }

  @NonNull
  public static DialogCircleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCircleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the views are
    // added to root, otherwise root only supplies layout params.
    return (DialogCircleInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_circle_input, root, attachToRoot, component);
  }

    /** The name callers use for inputText (et_content). */
    public BLEditText getEtContent() {
        return inputText;
    }
}
