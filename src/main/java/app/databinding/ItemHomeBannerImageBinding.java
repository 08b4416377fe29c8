/*
 * Abstract data-binding class for a banner item holding a plain ImageView and a PAGImageView from
 * libpag. Its static factories go through ViewDataBinding with R.layout.item_home_banner_image.
 * getBannerImage gives callers the plain image under another name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;

import org.libpag.PAGImageView;

public abstract class ItemHomeBannerImageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final PAGImageView pagImage;

  /**
   * Both views are final and set once here, so a recycled item view keeps the same two view
   * references.
   */
  public ItemHomeBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, PAGImageView pagImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.pagImage = pagImage;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemHomeBannerImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated detached with no parent; for list items the three-argument overload with the parent
    // and false gives the parent's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_image, null, false, component);
  }

  public static ItemHomeBannerImageBinding bind(@androidx.annotation.NonNull View view) {
    return ItemHomeBannerImageBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerImageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes view is the root of an item_home_banner_image tree; component is marked
    // nullable.
    return (ItemHomeBannerImageBinding) ViewDataBinding.bind(component, view, R.layout.item_home_banner_image);
  }

  @androidx.annotation.NonNull
  public static ItemHomeBannerImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHomeBannerImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument form
    // below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemHomeBannerImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner_image, root, attachToRoot, component);
  }

    /** The name callers use for imageView (banner_image). */
    public ImageView getBannerImage() {
        return imageView;
    }
}
