/*
 * Holds typed references to the views of the fragment_camera3 layout, so a camera screen can reach
 * each view without looking it up by id. Callers get an instance from the static inflate
 * overloads, which build a new view tree, or from bind, which wraps a tree that already exists.
 * Every overload ends in a library call keyed to R.layout.fragment_camera3. The constructor stores
 * each view once in a final field. The getters at the end hand the same objects out again under
 * other names, so a change made through a getter and one made through the field touch one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.CustomProgressTextView;
import com.selvevia.velvivia.view.SampleCoverVideo;

/**
 * Being abstract, it cannot be created with new directly; callers use the static inflate and bind
 * methods, which return a concrete instance.
 */
public abstract class CameraFragmentBinding extends ViewDataBinding {
  /**
   * The four progress text views are separate fields numbered 1 to 4, and getProgressText1 to
   * getProgressText4 read them back in the same order.
   */
  @NonNull
  public final CustomProgressTextView progressView1;

  @NonNull
  public final CustomProgressTextView progressView2;

  @NonNull
  public final CustomProgressTextView progressView3;

  @NonNull
  public final CustomProgressTextView progressView4;

  @NonNull
  public final ImageView imageName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * CameraX preview surface; this class only keeps the reference, and nothing in it connects a
   * camera to the surface.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContainerLast;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView labTime;

  @NonNull
  public final TextView nextCard;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final BLTextView textScore;

  @NonNull
  public final BLTextView textView;

  @NonNull
  public final BLTextView textView10;

  @NonNull
  public final BLTextView textView11;

  @NonNull
  public final BLTextView textView12;

  @NonNull
  public final BLTextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final SampleCoverVideo mVideoView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Receives every view already found in the inflated tree, plus the count of observed local
   * fields, which goes to the ViewDataBinding superclass. The remaining arguments are stored
   * unchanged in the order of the field list, so two arguments of the same type passed in swapped
   * order would bind the wrong views without error.
   */
  public CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressTextView progressView1, CustomProgressTextView progressView2,
      CustomProgressTextView progressView3, CustomProgressTextView progressView4,
      ImageView imageName, ImageView imgLogo, ImageView imageView1, ImageView imageView2,
      PreviewView previewView, RelativeLayout rlContainer, RelativeLayout rlContainerLast,
      ImageView start, TextView labTime, TextView nextCard, TextView textLabel1,
      TextView textLabel2, BLTextView textScore, BLTextView textView, BLTextView textView10,
      BLTextView textView11, BLTextView textView12, BLTextView textView13, TextView textView2,
      TextView textView9, SampleCoverVideo mVideoView, ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView1 = progressView1;
    this.progressView2 = progressView2;
    this.progressView3 = progressView3;
    this.progressView4 = progressView4;
    this.imageName = imageName;
    this.imgLogo = imgLogo;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.previewView = previewView;
    this.rlContainer = rlContainer;
    this.rlContainerLast = rlContainerLast;
    this.start = start;
    this.labTime = labTime;
    this.nextCard = nextCard;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textScore = textScore;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.mVideoView = mVideoView;
    this.imageView3 = imageView3;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: the delegate passes no parent and attachToRoot false, so the
    // caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and with
    // false root only supplies layout parameters. A null root gives a tree with no layout
    // parameters taken from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate methods name fragment_camera3 here, so the views handed to the
    // constructor come from that layout.
    return ViewDataBinding.<CameraFragmentBinding>inflateInternal(inflater, R.layout.fragment_camera3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraFragmentBinding>inflateInternal(inflater, R.layout.fragment_camera3, null, false, component);
  }

  public static CameraFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_camera3 instead of inflating a new one,
    // using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraFragmentBinding)bind(component, view, R.layout.fragment_camera3);
  }

    // The names CameraFragment3 reads.
    public RelativeLayout getRlRoot() { return rlContainerLast; } // rl_root
    /**
     * Each getter returns the field itself, not a copy, so CameraFragment3 and any code using the
     * field directly share one view object.
     */
    public RelativeLayout getRlDirect() { return rlContainer; } // rl_direct
    public ImageView getIvPalm() { return imageView1; } // iv_palm
    public ImageView getIvCountDown() { return imageName; } // iv_count_down
    public ImageView getIvScorePerfect() { return imageView2; } // iv_score_perfect
    public TextView getTvScorePerfect() { return textLabel1; } // tv_score_perfect
    public TextView getTvScoreSum() { return textLabel2; } // tv_score_sum
    public SampleCoverVideo getVideo() { return mVideoView; } // video
    public CustomProgressTextView getProgressText1() { return progressView1; } // cptv_1
    public CustomProgressTextView getProgressText2() { return progressView2; } // cptv_2
    public CustomProgressTextView getProgressText3() { return progressView3; } // cptv_3
    public CustomProgressTextView getProgressText4() { return progressView4; } // cptv_4
    public BLTextView getBlTextView1() { return textScore; } // tv_split: cut the video
    public BLTextView getBlTextView2() { return textView; } // tv_start: start recording
    public BLTextView getBlTextView3() { return textView10; } // tv_stop: stop recording
    public BLTextView getBlTextView4() { return textView11; } // tv_test_1: palm position 1
    public BLTextView getBlTextView5() { return textView12; } // tv_test_2: palm position 2
    public BLTextView getBlTextView6() { return textView13; } // tv_test_3: palm position 3
    public TextView getTextView6() { return textView9; } // tv_video_count_down
    public ImageView getImageView5() { return start; } // test: the scored overlay
    public ImageView getImageView6() { return imageView3; } // videoFrameView: the processed frame
}
