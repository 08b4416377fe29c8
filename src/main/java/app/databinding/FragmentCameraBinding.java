/*
 * Declares the binding for the fragment_camera layout. It exposes a CameraX PreviewView, an
 * included toolbar of type ItemTitleBinding, tip and time texts, a BLTextView capture button, a
 * SampleCoverVideo view and a flash image. A subclass passes these views to the constructor. The
 * static inflate and bind overloads create it through ViewDataBinding with
 * R.layout.fragment_camera, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.SampleCoverVideo;

import util.ErrorLogger;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public BLTextView captureButton;

  @NonNull
  public ImageView flashImage;

  @NonNull
  public PreviewView previewView;

  /**
   * Holds the binding of an included layout rather than a plain view, so the toolbar's children
   * are reached through this object's own fields.
   */
  @NonNull
  public ItemTitleBinding toolbar;

  @NonNull
  public TextView tipText;

  @NonNull
  public TextView timeText;

  @NonNull
  public SampleCoverVideo videoPlayer;

  /**
   * Parameter order differs from the field order above. Subclasses pass views positionally, so the
   * two TextViews timeText and tipText must not be swapped; the swap would compile and bind the
   * wrong views.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView previewView, ItemTitleBinding toolbar, TextView timeText, TextView tipText,
      BLTextView captureButton, SampleCoverVideo videoPlayer, ImageView flashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.previewView = previewView;
      this.toolbar = toolbar;
      this.timeText = timeText;
      this.tipText = tipText;
      this.captureButton = captureButton;
      this.videoPlayer = videoPlayer;
      this.flashImage = flashImage;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return (FragmentCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, null, false, _bindingComponent);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The library returns the binding only for a view inflated from fragment_camera.
    return (FragmentCameraBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_camera);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater take layout params from it even when attachToParent is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, _bindingComponent);
  }
}
