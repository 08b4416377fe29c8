/*
 * Gives typed access to the views of the fragment_camera_result layout once data binding has
 * inflated or bound it. Callers get an instance from the static factories: inflate and
 * inflateWithParent supply DataBindingUtil's default component and delegate to the deprecated
 * variants, which call ViewDataBinding.inflateInternal, while bind goes through bindWithObject to
 * ViewDataBinding.bind. On each path the library builds the instance and the factory casts it to
 * this abstract type. The constructor then stores each view reference once in a final field. No
 * other state is kept beyond these references and what the base class holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;

/**
 * CameraResultBinding 类继承至 ViewDataBinding - 绑定 fragment_camera_result 布局
 */
public abstract class CameraResultBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView roundImageFirst;
    @NonNull
    public final RoundImageView roundImageSecond;
    @NonNull
    public final RoundImageView roundImageThird;
    @NonNull
    public final RoundImageView roundImageFourth;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView iconImageOne;
    @NonNull
    public final ImageView iconImageTwo;
    /**
     * The declared field types, such as BLFrameLayout here and FrameLayout for the frame fields,
     * have to be compatible with the views that fragment_camera_result declares, or the binding
     * for that layout cannot be built.
     */
    @NonNull
    public final BLFrameLayout blurFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RoundImageView roundImageFifth;
    @NonNull
    public final RoundImageView roundImageSixth;
    @NonNull
    public final RoundImageView roundImageSeventh;
    @NonNull
    public final RoundImageView roundImageEighth;
    @NonNull
    public final ImageView iconImageThree;
    @NonNull
    public final LinearLayout rowLayoutOne;
    @NonNull
    public final LinearLayout rowLayoutTwo;
    @NonNull
    public final LinearLayout rowLayoutThree;

    @NonNull
    public final LinearLayout rowLayoutFour;
    @NonNull
    public final LinearLayout rowLayoutFive;
    @NonNull
    public final RoundImageView roundImageNinth;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final RoundImageView roundImageTenth;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final LinearLayout linearOne;
    @NonNull
    public final LinearLayout linearTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final FrameLayout frameThree;
    @NonNull
    public final FrameLayout frameFour;
    @NonNull
    public final FrameLayout frameFive;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelNine;
    @NonNull
    public final RoundImageView roundImageEleventh;
    @NonNull
    public final RoundImageView roundImageTwelfth;
    @NonNull
    public final TextView labelTen;
    @NonNull
    public final TextView labelEleven;
    @NonNull
    public final RoundImageView roundImageThirteenth;
    @NonNull
    public final RoundImageView roundImageFourteenth;
    @NonNull
    public final TextView labelTwelve;
    @NonNull
    public final TextView labelThirteen;
    @NonNull
    public final FrameLayout frameSix;
    @NonNull
    public final FrameLayout frameSeven;
    @NonNull
    public final LinearLayout linearThree;
    @NonNull
    public final RoundImageView roundImageFifteenth;
    @NonNull
    public final TextView labelFourteen;
    @NonNull
    public final RoundImageView roundImageSixteenth;
    @NonNull
    public final TextView labelFifteen;

    // 构造函数，初始化所有的视图组件
    public CameraResultBinding(
            Object object,
            View view,
            int i_view,
            RoundImageView roundImageFirst,
            RoundImageView roundImageSecond,
            RoundImageView roundImageThird,
            RoundImageView roundImageFourth,
            TextView titleText,
            TextView subtitleText,
            TextView captionText,
            TextView footerText,
            ImageView iconImageOne,
            ImageView iconImageTwo,
            BLFrameLayout blurFrame,
            LinearLayout contentLayout,
            RoundImageView roundImageFifth,
            RoundImageView roundImageSixth,
            RoundImageView roundImageSeventh,
            RoundImageView roundImageEighth,
            ImageView iconImageThree,
            LinearLayout rowLayoutOne,
            LinearLayout rowLayoutTwo,
            LinearLayout rowLayoutThree,
            LinearLayout rowLayoutFour,
            LinearLayout rowLayoutFive,
            RoundImageView roundImageNinth,
            TextView labelOne,
            RoundImageView roundImageTenth,
            TextView labelTwo,
            FrameLayout frameOne,
            LinearLayout linearOne,
            LinearLayout linearTwo,
            TextView labelThree,
            TextView labelFour,
            TextView labelFive,
            TextView labelSix,
            FrameLayout frameTwo,
            FrameLayout frameThree,
            FrameLayout frameFour,
            FrameLayout frameFive,
            TextView labelSeven,
            TextView labelEight,
            TextView labelNine,
            RoundImageView roundImageEleventh,
            RoundImageView roundImageTwelfth,
            TextView labelTen,
            TextView labelEleven,
            RoundImageView roundImageThirteenth,
            RoundImageView roundImageFourteenth,
            TextView labelTwelve,
            TextView labelThirteen,
            FrameLayout frameSix,
            FrameLayout frameSeven,
            LinearLayout linearThree,
            RoundImageView roundImageFifteenth,
            TextView labelFourteen,
            RoundImageView roundImageSixteenth,
            TextView labelFifteen

    ) {
        // Hands the binding component, the root view and i_view to ViewDataBinding before any
        // field is assigned. The base constructor takes i_view as the number of observable local
        // fields it allocates listeners for.
        super(object, view, i_view);
        // The assignments follow the parameter order one to one. Many parameters share a type, so
        // swapping two arguments of the same type still compiles but leaves fields pointing at the
        // wrong views.
        this.roundImageFirst = roundImageFirst;
        this.roundImageSecond = roundImageSecond;
        this.roundImageThird = roundImageThird;
        this.roundImageFourth = roundImageFourth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.iconImageOne = iconImageOne;
        this.iconImageTwo = iconImageTwo;
        this.blurFrame = blurFrame;
        this.contentLayout = contentLayout;
        this.roundImageFifth = roundImageFifth;
        this.roundImageSixth = roundImageSixth;
        this.roundImageSeventh = roundImageSeventh;
        this.roundImageEighth = roundImageEighth;
        this.iconImageThree = iconImageThree ;
        this.rowLayoutOne = rowLayoutOne;
        this.rowLayoutTwo  = rowLayoutTwo;
        this.rowLayoutThree = rowLayoutThree;
        this.rowLayoutFour = rowLayoutFour;
        this.rowLayoutFive = rowLayoutFive;
        this.roundImageNinth = roundImageNinth;
        this.labelOne = labelOne;
        this.roundImageTenth = roundImageTenth;
        this.labelTwo  = labelTwo;
        this.frameOne = frameOne;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.labelThree = labelThree;
        this.labelFour  = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.roundImageEleventh  = roundImageEleventh;
        this.roundImageTwelfth  = roundImageTwelfth;
        this.labelTen  = labelTen;
        this.labelEleven  = labelEleven;
        this.roundImageThirteenth  = roundImageThirteenth;
        this.roundImageFourteenth  = roundImageFourteenth;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.frameSix = frameSix;
        this.frameSeven  = frameSeven;
        this.linearThree  = linearThree;
        this.roundImageFifteenth = roundImageFifteenth;
        this.labelFourteen = labelFourteen;
        this.roundImageSixteenth = roundImageSixteenth;
        // Because the fields are final, they can only be set in this constructor. Each new view
        // field therefore needs its own parameter and its own assignment here.
        this.labelFifteen = labelFifteen;
    }

    /**
     * Old version binding method
     */
    @Deprecated
    @NonNull
    public static CameraResultBinding inflateWithObject(
            @NonNull LayoutInflater layoutInflater,
            @Nullable Object object) {
        // Inflates fragment_camera_result with no parent and attachToParent false, so the root's
        // layout_ attributes are not resolved against any container. object is the
        // DataBindingComponent the library hands to binding adapters, and it may be null.
        return (CameraResultBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_camera_result, null, false, object);
    }

    /**
     * Binds an already inflated view tree using the default component. view must be the root
     * inflated from fragment_camera_result, because bindWithObject fixes that layout id.
     */
    public static CameraResultBinding bind(@NonNull View view) {
        return bindWithObject(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with the layout id fixed, and casts the returned binding
     * to this type.
     */
    @Deprecated
    public static CameraResultBinding bindWithObject(
            @NonNull View view,
            @Nullable Object object) {
        return (CameraResultBinding) ViewDataBinding.bind(object, view, R.layout.fragment_camera_result);
    }

    /**
     * Recommended binding method
     */
    @NonNull
    public static CameraResultBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // Same as inflateWithObject with DataBindingUtil.getDefaultComponent(), which is null
        // unless the app has called DataBindingUtil.setDefaultComponent.
        return inflateWithObject(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this when the layout is inflated for a known container, such as a list item. Passing the
     * parent lets the root's layout parameters be created for it, and flag decides whether the
     * root is also attached to it at once. For example, inflateWithParent(inflater, parent, false)
     * sizes the root for parent but leaves adding it to the caller.
     */
    @NonNull
    public static CameraResultBinding inflateWithParent(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean flag) {
        return inflateWithParentAndObject(layoutInflater, viewGroup, flag, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent and flag reach the inflater only through this method; the parentless factories
     * pass null and false instead.
     */
    @Deprecated
    @NonNull
    public static CameraResultBinding inflateWithParentAndObject(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean flag,
            @Nullable Object object) {
        return (CameraResultBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.fragment_camera_result, viewGroup, flag, object);
    }

}
