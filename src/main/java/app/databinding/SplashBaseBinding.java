/*
 * Holds the splash screen's view references and offers factory methods that inflate or bind the
 * activity_splash layout through the data-binding library. The constructor only stores the nine
 * views it is given, and a subclass decides which layout view fills each parameter. The
 * no-component inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call inflateInternal or ViewDataBinding.bind with the
 * activity_splash layout id and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.round.RoundImageView;

import org.libpag.PAGImageView;

public abstract class SplashBaseBinding extends ViewDataBinding {
   @NonNull
   public FrameLayout flAd;
   @NonNull
   public ImageView ivAd;
   @NonNull
   public RoundImageView ivAdClick;
   @NonNull
   public ImageView ivSplashSlogan1;
   @NonNull
   public ImageView ivSplashSlogan2;
   @NonNull
   public ImageView ivSplashText;
   @NonNull
   public PAGImageView pagView;
   @NonNull
   public BLTextView tvSkip;
   @NonNull
   public View viewCenterHorizontal;

   /**
    * Exceptions thrown while the fields are stored are logged and swallowed, while Errors pass
    * through rethrow unchanged.
    */
   public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView ivAd, RoundImageView ivAdClick, ImageView ivSplashSlogan1, ImageView ivSplashSlogan2, ImageView ivSplashText, PAGImageView pagView, BLTextView tvSkip, View viewCenterHorizontal) {
      super(_bindingComponent, _root, _localFieldCount);
      try {
         try {
            this.flAd = flAd;
            this.ivAd = ivAd;
            this.ivAdClick = ivAdClick;
            this.ivSplashSlogan1 = ivSplashSlogan1;
            this.ivSplashSlogan2 = ivSplashSlogan2;
            this.ivSplashText = ivSplashText;
            this.pagView = pagView;
            this.tvSkip = tvSkip;
            this.viewCenterHorizontal = viewCenterHorizontal;
         } catch (Exception e) {
            util.ErrorLogger.log(e);
         }
      } catch (Throwable undeclared0) {
         throw rethrow(undeclared0);
      }

   }

   @NonNull
   public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast throws ClassCastException if the binding created for activity_splash does not
      // extend this class.
      return (SplashBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
   }

   @NonNull
   @Deprecated
   public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (SplashBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, (ViewGroup)null, false, component);
   }

   @NonNull
   public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   public static SplashBaseBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SplashBaseBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an already inflated view using the activity_splash layout id. The one-argument
      // overload supplies the default component.
      return (SplashBaseBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
   }

   /**
    * Throws any Throwable unchecked, so the constructor's outer catch can rethrow Errors without
    * declaring them.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
