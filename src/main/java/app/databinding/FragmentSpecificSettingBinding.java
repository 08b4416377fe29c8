/*
 * Gives typed access to a settings screen laid out by fragment_specific_setting. The screen has
 * two included description rows, an included title, a title bar with three labels and a subtitle,
 * and a container frame. It also carries one bindable variable, a SettingHandler, which concrete
 * subclasses set through the abstract setter and which getSettingViewModel reads back. Inflation
 * and binding all go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and DataBindingUtil's default component fills in a missing component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.ui.main.mine.setting.SettingHandler;

public abstract class FragmentSpecificSettingBinding extends ViewDataBinding {
  /**
   * Binding for an included layout, not a plain view. Its own fields reach the views inside that
   * row.
   */
  @NonNull
  public final ItemCommonWithDescBinding includeItemFirst;

  @NonNull
  public final ItemCommonWithDescBinding includeItemSecond;

  /**
   * An empty frame inside the layout, filled by the code that uses this screen.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ItemTitleBinding includeTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  public SettingHandler settingViewModel;

  /**
   * The views and included bindings are stored after the superclass is set up, in the declared
   * parameter order. A subclass that passes them in another order would put them in the wrong
   * fields.
   */
  public FragmentSpecificSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCommonWithDescBinding includeItemFirst,
      ItemCommonWithDescBinding includeItemSecond, FrameLayout flContainer,
      RelativeLayout rlTitleBar, ItemTitleBinding includeTitle, TextView tvLeft, TextView tvCenter,
      TextView tvRight, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemFirst = includeItemFirst;
    this.includeItemSecond = includeItemSecond;
    this.flContainer = flContainer;
    this.rlTitleBar = rlTitleBar;
    this.includeTitle = includeTitle;
    this.tvLeft = tvLeft;
    this.tvCenter = tvCenter;
    this.tvRight = tvRight;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Subclasses store the handler here and schedule the bindings that use it.
   */
  public abstract void setSettingViewModel(@Nullable SettingHandler SettingViewModel);

  @Nullable
  public SettingHandler getSettingViewModel() {
    // Returns null before any handler has been set.
    return settingViewModel;
  }

  @NonNull
  public static FragmentSpecificSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecificSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecificSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated screen is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSpecificSettingBinding>inflateInternal(inflater, R.layout.fragment_specific_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpecificSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecificSettingBinding>inflateInternal(inflater, R.layout.fragment_specific_setting, null, false, component);
  }

  public static FragmentSpecificSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecificSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_specific_setting layout.
    return (FragmentSpecificSettingBinding)bind(component, view, R.layout.fragment_specific_setting);
  }
}
