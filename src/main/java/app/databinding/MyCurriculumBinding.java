/*
 * Typed view holder for item_my_curriculum: a cover, icon, image, title, two BLTextView tags,
 * subtitle, teacher and time, plus a bindable selected flag. The constructor stores the nine views
 * in parameter order. The static factories inflate the layout or bind an existing view, with the
 * shorter overloads adding the default component. The selected state is read through getSelected
 * and written only by a subclass implementation of the abstract setSelected.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ResizableImageView;
import com.selvevia.velvivia.view.round.RoundImageView;
import util.ErrorLogger;

public abstract class MyCurriculumBinding extends ViewDataBinding {
  @NonNull
  public RoundImageView cover;

  @NonNull
  public ImageView icon;

  @NonNull
  public ResizableImageView image;

  @NonNull
  public TextView title;

  @NonNull
  public BLTextView tagLeft;

  @NonNull
  public BLTextView tagRight;

  @NonNull
  public TextView subtitle;

  @NonNull
  public TextView teacher;

  @NonNull
  public TextView time;

  /**
   * A Java boolean field, so it is false until a subclass assigns it. getSelected reads it
   * directly.
   */
  @Bindable
  public boolean selected;

  /**
   * Subclasses must pass the nine views in exactly this order, because each argument is stored by
   * position.
   */
  public MyCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView cover, ImageView icon, ResizableImageView image, TextView title,
      BLTextView tagLeft, BLTextView tagRight, TextView subtitle, TextView teacher,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
    try {
        this.cover = cover;
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.tagLeft = tagLeft;
        this.tagRight = tagRight;
        this.subtitle = subtitle;
        this.teacher = teacher;
        this.time = time;
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  @Deprecated
  @NonNull
  public static MyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the parent-taking inflate calls end here, forwarding the caller's root and attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_curriculum, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached item view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_curriculum, null, false, component);
  }

  public static MyCurriculumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for an existing item_my_curriculum view to this type.
    return (MyCurriculumBinding)ViewDataBinding.bind(component, view, R.layout.item_my_curriculum);
  }

  @NonNull
  public static MyCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * getSelected only reads the field, so an implementation must assign selected for the getter to
   * return the new value.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return this.selected;
  }

    /** The name callers use for cover (iv_img). */
    public RoundImageView getIvImg() {
        // Returns the same object held in cover, so reassigning cover changes what this returns.
        return cover;
    }
}
