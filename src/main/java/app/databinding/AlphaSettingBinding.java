/*
 * Holds typed references to the views of the dialog_alpha_setting layout: an EditText input, three
 * radio buttons and a title. A concrete subclass passes the views to the constructor, which stores
 * them after the base ViewDataBinding is built. The static inflate and bind overloads create or
 * attach an instance through ViewDataBinding for this one layout. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import util.ErrorLogger;

public abstract class AlphaSettingBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public android.widget.EditText input;

  @androidx.annotation.NonNull
  public android.widget.RadioButton radioOne;

  @androidx.annotation.NonNull
  public android.widget.RadioButton radioTwo;

  @androidx.annotation.NonNull
  public android.widget.RadioButton radioThree;

  @androidx.annotation.NonNull
  public android.widget.TextView title;

  /**
   * An Exception raised while storing the views goes to ErrorLogger.log and is swallowed, leaving
   * the remaining fields unassigned. Any other Throwable reaches the outer catch and is rethrown
   * unchanged.
   */
  public AlphaSettingBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.EditText input, android.widget.RadioButton radioOne,
      android.widget.RadioButton radioTwo, android.widget.RadioButton radioThree,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
    try {
        this.input = input;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.title = title;
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AlphaSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated dialog view is returned detached,
    // and the caller must place it in a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alpha_setting, null, false, component);
  }

  public static AlphaSettingBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlphaSettingBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up the binding for an already inflated view under dialog_alpha_setting and narrows it
    // to this type.
    return (AlphaSettingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_alpha_setting);
  }

  @androidx.annotation.NonNull
  public static AlphaSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AlphaSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so both inflate paths end in the same
    // inflateInternal call with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AlphaSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alpha_setting, root, attachToRoot, component);
  }
}
