/*
 * Declares the abstract binding for the fragment_setting layout. It holds a BLTextView logout
 * button, six ItemCommonBinding rows and an ItemTitleBinding title bar. The rows and the title bar
 * are included layouts, so their fields hold child bindings rather than plain views and give
 * callers those bindings' own fields. The inflate and bind overloads default the component through
 * DataBindingUtil and pass R.layout.fragment_setting to the runtime, which builds the concrete
 * binding and supplies every view and child binding to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public BLTextView logoutButton;

  @NonNull
  public ItemCommonBinding accountItem;

  @NonNull
  public ItemCommonBinding aboutItem;

  @NonNull
  public ItemCommonBinding feedbackItem;

  @NonNull
  public ItemCommonBinding updateItem;

  @NonNull
  public ItemCommonBinding privacyItem;

  @NonNull
  public ItemCommonBinding cacheItem;

  @NonNull
  public ItemTitleBinding titleBar;

  public SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView logoutButton, ItemCommonBinding accountItem, ItemCommonBinding aboutItem,
      ItemCommonBinding feedbackItem, ItemCommonBinding updateItem, ItemCommonBinding privacyItem,
      ItemCommonBinding cacheItem, ItemTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // If any assignment throws, the exception is handed to util.ErrorLogger.log and not rethrown.
    // The remaining fields then stay null even though they are marked non-null.
    try {
        this.logoutButton = logoutButton;
    // The six rows share the ItemCommonBinding type, so they can be told apart only by argument
    // position. Reordering the parameters would swap rows without a compile error.
    this.accountItem = accountItem;
    this.aboutItem = aboutItem;
    this.feedbackItem = feedbackItem;
    this.updateItem = updateItem;
    this.privacyItem = privacyItem;
    this.cacheItem = cacheItem;
    this.titleBar = titleBar;
    }catch(Exception e) {
       util.ErrorLogger.log(e);
   }
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to inflateInternal as given. With attachToRoot true, the
    // inflated tree is added to root.
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the concrete binding from the fragment_setting id, so the view must come
    // from that layout.
    return (SettingFragmentBinding)bind(component, view, R.layout.fragment_setting);
  }
}
