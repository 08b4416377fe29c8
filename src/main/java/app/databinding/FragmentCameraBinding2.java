/*
 * Keeps typed references to the views of the fragment_camera2 layout. These range from plain image
 * and text views to a CameraX PreviewView, a PAGView, a ViewFlipper, and the app's PoseTrackerView
 * and SelectClassPageButton widgets. A concrete subclass passes each view to the constructor,
 * which copies it into the public field of the same name. The static inflate and bind overloads
 * create such a binding for that layout or attach one to it. The shorter forms fill in
 * DataBindingUtil's default component and then delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.PoseTrackerView;
import com.selvevia.velvivia.view.SelectClassPageButton;

import org.libpag.PAGView;

public abstract class FragmentCameraBinding2 extends ViewDataBinding {

    @NonNull
    public ImageView ivBack;

    /**
     * Both class buttons have the same app widget type and are filled from adjacent parameters, so
     * their order in the call decides which field gets which view.
     */
    @NonNull
    public SelectClassPageButton btnClassOne;

    @NonNull
    public SelectClassPageButton btnClassTwo;

    @NonNull
    public ImageView ivSwitchCamera;

    @NonNull
    public FrameLayout flPreview;

    @NonNull
    public LinearLayout llBottom;

    @NonNull
    public BLFrameLayout flShutter;

    /**
     * ivFlash through ivGrid are five ImageView parameters in a row, and the compiler cannot catch
     * two of them being swapped.
     */
    @NonNull
    public ImageView ivFlash;

    @NonNull
    public ImageView ivGallery;

    @NonNull
    public ImageView ivSettings;

    @NonNull
    public ImageView ivTimer;

    @NonNull
    public ImageView ivGrid;

    @NonNull
    public RelativeLayout rlPoseLayer;

    /**
     * The four pose ImageViews also arrive as consecutive parameters of one type, so their
     * argument order matters.
     */
    @NonNull
    public ImageView ivPoseOne;

    @NonNull
    public ImageView ivPoseTwo;

    @NonNull
    public ImageView ivPoseThree;

    @NonNull
    public ImageView ivPoseFour;

    @NonNull
    public LinearLayout llTabOne;

    @NonNull
    public LinearLayout llTabTwo;

    @NonNull
    public ImageView ivCapture;

    /**
     * PAGView comes from the libpag library. The binding only holds the reference and starts no
     * animation.
     */
    @NonNull
    public PAGView pagAnimation;

    @NonNull
    public ImageView ivCountdown;

    /**
     * The binding stores this custom view and sets nothing on it, as it does for every field here.
     */
    @NonNull
    public PoseTrackerView poseTracker;

    /**
     * CameraX preview surface. The binding stores the reference only and connects no camera to it.
     */
    @NonNull
    public PreviewView previewView;

    @NonNull
    public RelativeLayout rlCountdown;

    @NonNull
    public RelativeLayout rlResult;

    @NonNull
    public ImageView ivResult;

    @NonNull
    public LinearLayout llResultOne;

    @NonNull
    public LinearLayout llResultTwo;

    @NonNull
    public LinearLayout llResultThree;

    /**
     * tvTitle through tvLabelSix are nine TextView parameters in a row, the longest run of one
     * type in the constructor, so argument order needs the most care here.
     */
    @NonNull
    public TextView tvTitle;

    @NonNull
    public TextView tvTip;

    @NonNull
    public TextView tvCounter;

    @NonNull
    public TextView tvLabelOne;

    @NonNull
    public TextView tvLabelTwo;

    @NonNull
    public TextView tvLabelThree;

    @NonNull
    public TextView tvLabelFour;

    @NonNull
    public TextView tvLabelFive;

    @NonNull
    public TextView tvLabelSix;

    @NonNull
    public ImageView ivPreviewImage;

    /**
     * The binding calls nothing on the flipper, so any cycling of its children is left to callers.
     */
    @NonNull
    public ViewFlipper vfHints;

    public FragmentCameraBinding2(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, SelectClassPageButton btnClassOne, SelectClassPageButton btnClassTwo, ImageView ivSwitchCamera, FrameLayout flPreview, LinearLayout llBottom, BLFrameLayout flShutter, ImageView ivFlash, ImageView ivGallery, ImageView ivSettings, ImageView ivTimer, ImageView ivGrid, RelativeLayout rlPoseLayer, ImageView ivPoseOne, ImageView ivPoseTwo, ImageView ivPoseThree, ImageView ivPoseFour, LinearLayout llTabOne, LinearLayout llTabTwo, ImageView ivCapture, PAGView pagAnimation, ImageView ivCountdown, PoseTrackerView poseTracker, PreviewView previewView, RelativeLayout rlCountdown, RelativeLayout rlResult, ImageView ivResult, LinearLayout llResultOne, LinearLayout llResultTwo, LinearLayout llResultThree, TextView tvTitle, TextView tvTip, TextView tvCounter, TextView tvLabelOne, TextView tvLabelTwo, TextView tvLabelThree, TextView tvLabelFour, TextView tvLabelFive, TextView tvLabelSix, ImageView ivPreviewImage, ViewFlipper vfHints) {
        // localFieldCount comes from the subclass and tells ViewDataBinding how many observable
        // fields to track.
        super(bindingComponent, root, localFieldCount);
        try {
            this.ivBack = ivBack;
            this.btnClassOne = btnClassOne;
            this.btnClassTwo = btnClassTwo;
            this.ivSwitchCamera = ivSwitchCamera;
            this.flPreview = flPreview;
            this.llBottom = llBottom;
            this.flShutter = flShutter;
            this.ivFlash = ivFlash;
            this.ivGallery = ivGallery;
            this.ivSettings = ivSettings;
            this.ivTimer = ivTimer;
            this.ivGrid = ivGrid;
            this.rlPoseLayer = rlPoseLayer;
            this.ivPoseOne = ivPoseOne;
            this.ivPoseTwo = ivPoseTwo;
            this.ivPoseThree = ivPoseThree;
            this.ivPoseFour = ivPoseFour;
            this.llTabOne = llTabOne;
            this.llTabTwo = llTabTwo;
            this.ivCapture = ivCapture;
            this.pagAnimation = pagAnimation;
            this.ivCountdown = ivCountdown;
            this.poseTracker = poseTracker;
            this.previewView = previewView;
            this.rlCountdown = rlCountdown;
            this.rlResult = rlResult;
            this.ivResult = ivResult;
            this.llResultOne = llResultOne;
            this.llResultTwo = llResultTwo;
            this.llResultThree = llResultThree;
            this.tvTitle = tvTitle;
            this.tvTip = tvTip;
            this.tvCounter = tvCounter;
            this.tvLabelOne = tvLabelOne;
            this.tvLabelTwo = tvLabelTwo;
            this.tvLabelThree = tvLabelThree;
            this.tvLabelFour = tvLabelFour;
            this.tvLabelFive = tvLabelFive;
            this.tvLabelSix = tvLabelSix;
            this.ivPreviewImage = ivPreviewImage;
            this.vfHints = vfHints;
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    @NonNull
    public static FragmentCameraBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument form, which inflates without a parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and adds the default component. root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCameraBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the fragment_camera2 layout id, so if the layout
        // changes, this id and the one in bind must change together.
        return ViewDataBinding.<FragmentCameraBinding2>inflateInternal(inflater, R.layout.fragment_camera2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentCameraBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCameraBinding2>inflateInternal(inflater, R.layout.fragment_camera2, null, false, bindingComponent);
    }

    public static FragmentCameraBinding2 bind(@NonNull View view) {
        // view must be the root of an already inflated fragment_camera2 layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCameraBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding finds for fragment_camera2 to this type.
        return (FragmentCameraBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_camera2);
    }
}
