/*
 * Abstract binding for the title item layout that keeps ten view references and nine @Bindable
 * values for the layout's expressions. Getters return the stored fields directly, while every
 * setter is abstract, so storing a value and refreshing the views are left to a concrete subclass.
 * Static inflate and bind overloads produce the binding from R.layout.item_title_layout and supply
 * DataBindingUtil's default component when none is given. The trailing accessors expose some
 * members under other names, and the title colour is carried through the iconRes property.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public abstract class ItemTitleBinding extends ViewDataBinding {
  @NonNull
  public ImageView ivIcon;

  @NonNull
  public ImageView ivArrow;

  @NonNull
  public ImageView ivBadge;

  @NonNull
  public LinearLayout layoutContent;

  @NonNull
  public TextView tvName;

  @NonNull
  public LinearLayout layoutAction;

  @NonNull
  public View divider;

  @NonNull
  public TextView tvSubtitle;

  @NonNull
  public TextView tvValue;

  @NonNull
  public ImageView ivMore;

  @Bindable
  public Drawable leftIcon;

  @Bindable
  public Drawable rightIcon;

  @Bindable
  public String subtitle;

  @Bindable
  public String title;

  @Bindable
  public Integer tintColor;

  /**
   * Also carries the title text colour through getTitleColor and setTitleColor.
   */
  @Bindable
  public Integer iconRes;

  @Bindable
  public boolean visible;

  @Bindable
  public boolean enabled;

  @Bindable
  public boolean loading;

  /**
   * Only the view references are set here; the bindable values keep their defaults until a
   * subclass setter runs.
   */
  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivArrow, ImageView ivBadge, LinearLayout layoutContent,
      TextView tvName, LinearLayout layoutAction, View divider, TextView tvSubtitle,
      TextView tvValue, ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      try {
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.ivBadge = ivBadge;
        this.layoutContent = layoutContent;
        this.tvName = tvName;
        this.layoutAction = layoutAction;
        this.divider = divider;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
        this.ivMore = ivMore;
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    } catch (Throwable $ex) {throw $ex;}
  }

  @Nullable
  public Drawable getLeftIcon() {
    return leftIcon;
  }

  public abstract void setLeftIcon(@Nullable Drawable leftIcon);

  @Nullable
  public Drawable getRightIcon() {
    return rightIcon;
  }

  public abstract void setRightIcon(@Nullable Drawable rightIcon);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Integer getTintColor() {
    return tintColor;
  }

  public abstract void setTintColor(@Nullable Integer tintColor);

  @Nullable
  public Integer getIconRes() {
    return iconRes;
  }

  public abstract void setIconRes(@Nullable Integer iconRes);

  public boolean isVisible() {
    return visible;
  }

  public abstract void setVisible(boolean visible);

  public boolean isEnabled() {
    return enabled;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean isLoading() {
    return loading;
  }

  public abstract void setLoading(boolean loading);

  /**
   * Uses the default component and no parent, so the root comes back detached.
   */
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload reaches this method with the default component; root and
    // attachToRoot act as in LayoutInflater.inflate.
    return (ItemTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return (ItemTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_title_layout, null, false, component);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by layout id for a view that was already inflated from item_title_layout.
    return (ItemTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_title_layout);
  }

    /** The name callers use for ivArrow (binding_5, the right image). */
    public ImageView getIvRight() {
        return ivArrow;
    }

    /** The name callers use for tvValue (binding_3, the title text). */
    public TextView getTvTitle() {
        return tvValue;
    }

    /** BR titleColor, the title's text colour (the Impl keeps it as iconRes). */
    public Integer getTitleColor() {
        return iconRes;
    }

    /**
     * Routes through the abstract setIconRes, so the title colour and iconRes are one property,
     * and getIconRes and getTitleColor read the same field.
     */
    public void setTitleColor(@Nullable Integer titleColor) {
        setIconRes(titleColor);
    }
}
