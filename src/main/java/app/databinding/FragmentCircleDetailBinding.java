/*
 * Abstract data-binding class for a detail layout with an author row (avatar, nickname, time),
 * title and content text, a frame, a nine-image grid and a video player. The static factories all
 * go through ViewDataBinding with R.layout.fragment_circle_detail. Each returns the subclass that
 * fills the nine final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.SampleCoverVideo;
import com.selvevia.velvivia.view.ninegrid.NineGridView;

public abstract class FragmentCircleDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout flImageVideo;

  @androidx.annotation.NonNull
  public final ImageView avatarImage;

  @androidx.annotation.NonNull
  public final RelativeLayout authorLayout;

  @androidx.annotation.NonNull
  public final NineGridView imageGrid;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView nicknameText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * The nine view arguments follow field order, not the slot order of the bindings array;
   * FragmentCircleDetailBindingImpl does that reordering, so adding a view means a parameter here
   * and a matching cast there.
   */
  public FragmentCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImageVideo, ImageView avatarImage, RelativeLayout authorLayout,
      NineGridView imageGrid, TextView contentText, TextView nicknameText, TextView timeText,
      TextView titleText, SampleCoverVideo videoPlayer) {
      super(_bindingComponent, _root, _localFieldCount);
      this.flImageVideo = flImageVideo;
      this.avatarImage = avatarImage;
      this.authorLayout = authorLayout;
      this.imageGrid = imageGrid;
      this.contentText = contentText;
      this.nicknameText = nicknameText;
      this.timeText = timeText;
      this.titleText = titleText;
      this.videoPlayer = videoPlayer;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCircleDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated without a parent and not attached; a fragment using this must add or return
    // binding.getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_detail, null, false, component);
  }

  public static FragmentCircleDetailBinding bind(@androidx.annotation.NonNull View view) {
    return FragmentCircleDetailBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes view is the root of a fragment_circle_detail tree; component is marked
    // nullable.
    return (FragmentCircleDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_circle_detail);
  }

  @androidx.annotation.NonNull
  public static FragmentCircleDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentCircleDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate, so
    // behaviour matches the deprecated forms.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCircleDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form above, so the layout id appears
    // only in those two calls and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_detail, root, attachToRoot, component);
  }
}
