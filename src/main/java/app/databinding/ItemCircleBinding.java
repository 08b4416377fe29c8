/*
 * Binds item_circle, a list row for one circle post, and exposes twenty views. These include the
 * header with avatar, name, time and distance, the content text, a single content image, a
 * NineGridView for several images, a SampleCoverVideo, a tag row, and like, comment and share
 * controls. The static inflate and bind overloads give the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass passes each view to the constructor, which stores
 * them in parameter order.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.SampleCoverVideo;
import com.selvevia.velvivia.view.ninegrid.NineGridView;
import com.selvevia.velvivia.view.round.RoundLinearLayout;

public abstract class ItemCircleBinding extends ViewDataBinding {

    /**
     * Outer container of the row.
     */
    @NonNull
    public FrameLayout frameLayout;
    @NonNull
    public ImageView avatarImage;
    @NonNull
    public ImageView contentImage;
    @NonNull
    public ImageView moreImage;
    @NonNull
    public LinearLayout actionLayout;
    @NonNull
    public LinearLayout tagLayout;
    @NonNull
    public LinearLayout likeLayout;
    @NonNull
    public LinearLayout commentLayout;
    @NonNull
    public RelativeLayout headerLayout;
    /**
     * Custom grid view, kept beside contentImage and videoView, so a row can show an image grid, a
     * single image or a video.
     */
    @NonNull
    public NineGridView imageGrid;
    @NonNull
    public TextView nameText;
    @NonNull
    public TextView timeText;
    @NonNull
    public TextView contentText;
    @NonNull
    public TextView likeCountText;
    /**
     * Counts sit in their own TextViews inside likeLayout and commentLayout, so each layout and
     * its number can be updated separately.
     */
    @NonNull
    public TextView commentCountText;
    @NonNull
    public TextView shareText;
    @NonNull
    public TextView followText;
    @NonNull
    public TextView distanceText;
    /**
     * Video player view from the app's own view package.
     */
    @NonNull
    public SampleCoverVideo videoView;
    @NonNull
    public RoundLinearLayout roundLayout;
    /**
     * The twenty view parameters must stay in this order, because the subclass passes them
     * positionally.
     */
    public ItemCircleBinding(Object _bindingComponent, View _root,  int _localFieldCount, FrameLayout frameLayout, ImageView avatarImage, ImageView contentImage, ImageView moreImage, LinearLayout actionLayout, LinearLayout tagLayout, LinearLayout likeLayout, LinearLayout commentLayout, RelativeLayout headerLayout, NineGridView imageGrid, TextView nameText, TextView timeText, TextView contentText, TextView likeCountText, TextView commentCountText, TextView shareText, TextView followText, TextView distanceText, SampleCoverVideo videoView, RoundLinearLayout roundLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // All twenty assignments share one try block. An Exception at any step is logged, and
        // every field after it stays null. Non-Exception Throwables are rethrown through rethrow.
        try {
this.frameLayout = frameLayout;this.avatarImage = avatarImage;this.contentImage = contentImage;this.moreImage = moreImage;this.actionLayout = actionLayout;this.tagLayout = tagLayout;this.likeLayout = likeLayout;this.commentLayout = commentLayout;this.headerLayout = headerLayout;this.imageGrid = imageGrid;this.nameText = nameText;this.timeText = timeText;this.contentText = contentText;this.likeCountText = likeCountText;this.commentCountText = commentCountText;this.shareText = shareText;this.followText = followText;this.distanceText = distanceText;this.videoView = videoView;this.roundLayout = roundLayout;   }
        catch (Exception e) {

           util.ErrorLogger.log(e);

        }catch (Throwable throwable) {
//抛出异常
throw rethrow(throwable);
        }}

                @Deprecated
                @NonNull
    public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle, null, false, component);    }

                @NonNull
    public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {   return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

                @NonNull
    public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
                @NonNull
    public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {   return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle, root, attachToRoot, component);    }

    /**
     * Uses the default component to bind an already inflated item_circle view.
     */
    public static ItemCircleBinding bind(@NonNull View view) {   return bind(view, DataBindingUtil.getDefaultComponent());    }

                @Deprecated
    public static ItemCircleBinding bind(@NonNull View view, @Nullable Object component) {   return  (ItemCircleBinding) ViewDataBinding.bind(component, view, R.layout.item_circle);    }



    /**
     * Throws t as it is. The return type only lets a caller write throw rethrow(t).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

}
