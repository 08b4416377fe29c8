/*
 * Typed references to the fragment_video layout: bottomText, btnBack, goBack, llTop and a
 * SampleCoverVideo named video. A subclass passes the five views to the constructor, which stores
 * them after the base ViewDataBinding is set up. The static inflate and bind methods create or
 * attach an instance for this layout, and those without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.SampleCoverVideo;
import util.ErrorLogger;

public abstract class VideoBinding2 extends ViewDataBinding {
  @NonNull
  public TextView bottomText;

  @NonNull
  public ImageView btnBack;

  @NonNull
  public ImageView goBack;

  @NonNull
  public LinearLayout llTop;

  @NonNull
  public SampleCoverVideo video;

  /**
   * Parameter order is fixed, and VideoBindingImpl passes its slots in exactly this sequence. An
   * Exception while storing is logged and ends the assignments early.
   */
  public VideoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, ImageView btnBack, ImageView goBack, LinearLayout llTop,
      SampleCoverVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
    try {
        this.bottomText = bottomText;
        this.btnBack = btnBack;
        this.goBack = goBack;
        this.llTop = llTop;
        this.video = video;
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  @Deprecated
  @NonNull
  public static VideoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the video screen view is created detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static VideoBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the fragment_video hierarchy, casting the looked-up binding
    // to this type.
    return (VideoBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_video);
  }

  @NonNull
  public static VideoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with layout fragment_video.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }
}
