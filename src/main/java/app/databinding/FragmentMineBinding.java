/*
 * Declares the binding for the fragment_mine layout, which holds many views. These include back
 * and settings buttons, profile and header containers, two frames, and five menu rows, each bound
 * as an included ItemCommonBinding. There are also avatar, vip, level and badge images, order,
 * wallet and invite rows, a scroll view, name, id, balance and points texts, and a logout button.
 * Besides the views it carries one bindable variable, mFragment of type MineFragment, which is
 * written through the abstract setFragment and read through getFragment. The static inflate and
 * bind overloads create the subclass through ViewDataBinding with the fragment_mine layout, and
 * they fill in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.ui.main.mine.MineFragment;

import util.ErrorLogger;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public ImageButton backButton;

  @NonNull
  public ImageButton settingsButton;

  @NonNull
  public ImageView avatarImage;

  @NonNull
  public ImageView vipImage;

  @NonNull
  public ImageView levelImage;

  @NonNull
  public ImageView badgeImage;

  @NonNull
  public BLTextView logoutButton;

  @NonNull
  public NestedScrollView scrollView;

  @NonNull
  public TextView nameText;

  @NonNull
  public TextView idText;

  @NonNull
  public TextView balanceText;

  @NonNull
  public TextView pointsText;

  @NonNull
  public LinearLayout walletLayout;

  @NonNull
  public LinearLayout orderLayout;

  @NonNull
  public LinearLayout inviteLayout;

  @NonNull
  public FrameLayout bannerFrame;

  @NonNull
  public FrameLayout contentFrame;

  @NonNull
  public BLFrameLayout headerLayout;

  @NonNull
  public BLLinearLayout profileLayout;

  /**
   * Each menu row is an included layout, so its binding is stored instead of a single view; all
   * five rows share the ItemCommonBinding type.
   */
  @NonNull
  public ItemCommonBinding menuAbout;

  @NonNull
  public ItemCommonBinding menuAddress;

  @NonNull
  public ItemCommonBinding menuCoupons;

  @NonNull
  public ItemCommonBinding menuHelp;

  @NonNull
  public ItemCommonBinding menuOrders;

  @Bindable
  public MineFragment mFragment;

  /**
   * Twenty-four views arrive positionally in this order, which differs from the field order.
   * Several parameters share a type: five ItemCommonBinding, four ImageView and four TextView. A
   * subclass that passes them out of order would still compile.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton settingsButton, BLLinearLayout profileLayout,
      BLFrameLayout headerLayout, FrameLayout bannerFrame, FrameLayout contentFrame,
      ItemCommonBinding menuOrders, ItemCommonBinding menuCoupons, ItemCommonBinding menuAddress,
      ItemCommonBinding menuHelp, ItemCommonBinding menuAbout, ImageView avatarImage,
      ImageView vipImage, ImageView levelImage, ImageView badgeImage, LinearLayout orderLayout,
      LinearLayout walletLayout, LinearLayout inviteLayout, NestedScrollView scrollView,
      TextView nameText, TextView idText, TextView balanceText, TextView pointsText,
      BLTextView logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.backButton = backButton;
      this.settingsButton = settingsButton;
      this.profileLayout = profileLayout;
      this.headerLayout = headerLayout;
      this.bannerFrame = bannerFrame;
      this.contentFrame = contentFrame;
      this.menuOrders = menuOrders;
      this.menuCoupons = menuCoupons;
      this.menuAddress = menuAddress;
      this.menuHelp = menuHelp;
      this.menuAbout = menuAbout;
      this.avatarImage = avatarImage;
      this.vipImage = vipImage;
      this.levelImage = levelImage;
      this.badgeImage = badgeImage;
      this.orderLayout = orderLayout;
      this.walletLayout = walletLayout;
      this.inviteLayout = inviteLayout;
      this.scrollView = scrollView;
      this.nameText = nameText;
      this.idText = idText;
      this.balanceText = balanceText;
      this.pointsText = pointsText;
      this.logoutButton = logoutButton;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate path in this class ends here or in the two-argument variant below, and both
    // target fragment_mine.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, com.selvevia.velvivia.R.layout.fragment_mine, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, com.selvevia.velvivia.R.layout.fragment_mine, null, false, _bindingComponent);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Returns the binding for a view already inflated from fragment_mine; the library rejects
    // views from any other layout.
    return (FragmentMineBinding)ViewDataBinding.bind(_bindingComponent, view, com.selvevia.velvivia.R.layout.fragment_mine);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root gives the inflated view layout params from it, and attachToRoot decides
    // whether the view is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The concrete subclass implements this; the base class supplies only the getter.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }
}
