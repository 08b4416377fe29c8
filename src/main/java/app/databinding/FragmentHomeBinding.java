/*
 * Binds the home screen layout using a 21-slot view table, two included item layouts and two
 * variables, an operation position and a click proxy. Each setter records a bit in dirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the flags and applies only the
 * groups whose bits were set. The position decides which of the content layout, floating image,
 * floating animation and close view are shown and which image is loaded. The proxy is wrapped in
 * two reused listeners attached to those views, and the included bindings follow this one for
 * lifecycle owner, invalidation, pending checks and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvevia.velvivia.R;
import com.velvivia.base.BindingAdapters;
import com.selvevia.velvivia.data.OperationPositionInfo;
import com.selvevia.velvivia.ui.main.home.HomeFragment;
import com.selvevia.velvivia.ui.main.home.HomePromotion;
import com.selvevia.velvivia.view.ResizableImageView;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.libpag.PAGImageView;

import util.ClickTracker;
import util.ErrorLogger;
import util.FastClickGuard;

public class FragmentHomeBinding extends HomeFragmentBinding  {
  @Nullable
  public static ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static SparseIntArray viewsWithIds;
  static {
    // The include table has 21 entries, one per binding slot: the view in slot 1 holds the
    // kingkong item include, whose binding lands in slot 7, and the view in slot 6 holds the
    // course no-data include, bound in slot 8.
    try {
      try {
        includes = new ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(1, new String[]{"item_home_kingkong"}, new int[]{7}, new int[]{R.layout.item_home_kingkong});
        includes.setIncludes(6, new String[]{"item_home_course_no_data"}, new int[]{8}, new int[]{R.layout.item_home_course_no_data});
        viewsWithIds = new SparseIntArray();
        // Views without binding expressions get slots 9 to 20, and the constructor reads these
        // same indexes when it builds the superclass.
        viewsWithIds.put(R.id.iv_bg, 9);
        viewsWithIds.put(R.id.refreshLayout, 10);
        viewsWithIds.put(com.renrira.autohttp.R.id.coordinator, 11);
        viewsWithIds.put(R.id.app_bar, 12);
        viewsWithIds.put(R.id.iv_home_icon, 13);
        viewsWithIds.put(R.id.tv_hello, 14);
        viewsWithIds.put(R.id.iv_kf, 15);
        viewsWithIds.put(R.id.home_promotion, 16);
        viewsWithIds.put(R.id.banner, 17);
        viewsWithIds.put(R.id.tabs, 18);
        viewsWithIds.put(R.id.view_pager, 19);
        viewsWithIds.put(R.id.iv_floating_cover, 20);
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    } catch (Throwable $ex) {throw $ex;}
  }

  /**
   * Both listener fields are created on the first bind that has a click proxy and are reused
   * afterwards; each later bind only swaps the proxy inside them.
   */
  public SecondaryClickListener secondaryClickListener;

  public PrimaryClickListener primaryClickListener;

  @NonNull
  public FrameLayout frameRoot;

  @NonNull
  public LinearLayout layoutTop;

  @NonNull
  public ImageView ivFloating;

  @NonNull
  public LinearLayout layoutHome;

  /**
   * Bits 0x1 and 0x2 mark a change in the kingkong or course no-data include; the value is -1
   * until the constructor's invalidateAll replaces it with 0x10.
   */
  public long dirtyFlags = -1L;

  public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
  }

  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, ids 0 and 1, are the included bindings that onFieldChange watches.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[12]
        , (BannerViewPager) bindings[17]
        , (ConstraintLayout) bindings[2]
        , (CoordinatorLayout) bindings[11]
        , (HomePromotion) bindings[16]
        , (ItemHomeKingkongBinding) bindings[7]
        , (ResizableImageView) bindings[9]
        , (RelativeLayout) bindings[20]
        , (ImageView) bindings[13]
        , (ImageView) bindings[15]
        , (ItemHomeCourseNoDataBinding) bindings[8]
        , (PAGImageView) bindings[4]
        , (SmartRefreshLayout) bindings[10]
        , (NestedScrollView) bindings[6]
        , (MagicIndicator) bindings[18]
        , (TextView) bindings[14]
        , (ViewPager) bindings[19]
        );
    try {
      try {
        this.contentLayout.setTag(null);
        // setContainedBinding links the included binding to this one, so its rebinds are driven
        // through this binding instead of being scheduled on their own.
        this.setContainedBinding(districtItem);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.layoutTop = (LinearLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.ivFloating = (ImageView) bindings[3];
        this.ivFloating.setTag(null);
        this.layoutHome = (LinearLayout) bindings[5];
        this.layoutHome.setTag(null);
        this.setContainedBinding(bannerItem);
        this.animationView.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view, and
        // invalidateAll then queues the first full pass with 0x10.
        setRootTag(root);
        invalidateAll();
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    } catch (Throwable $ex) {throw $ex;}
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    try {
      try {
        super.setLifecycleOwner(owner);
        // Passed on to both included bindings so that the LiveData they observe follows the same
        // owner.
        this.districtItem.setLifecycleOwner(owner);
        this.bannerItem.setLifecycleOwner(owner);
      } catch (Exception e) {
        ErrorLogger.log(e);
      }
    } catch (Throwable $ex) {throw $ex;}
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, since executeBindings runs
    // both of them.
    if (districtItem.hasPendingBindings()) {
      return true;
    }
    if (bannerItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes ViewDataBinding schedule a rebind; any other local field id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeKingkong((ItemHomeKingkongBinding) object, fieldId);
      case 1 :
        return onChangeCourseNoData((ItemHomeCourseNoDataBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 8 and 3 are the BR ids that the two setters pass to notifyPropertyChanged; any other
      // id returns false so the caller knows it was not handled.
      if (8 == variableId) {
        setOperationPosition((com.selvevia.velvivia.data.OperationPositionInfo) variable);
      }
      else if (3 == variableId) {
        setClickProxy((com.selvevia.velvivia.ui.main.home.HomeFragment.ClickProxy) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setClickProxy(@Nullable com.selvevia.velvivia.ui.main.home.HomeFragment.ClickProxy ClickProxy) {
    this.clickProxy = ClickProxy;
    synchronized(this) {
      // Bit 0x8 alone makes the next executeBindings reattach the click listeners without touching
      // visibility or the image.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setOperationPosition(@Nullable com.selvevia.velvivia.data.OperationPositionInfo OperationPosition) {
    this.operationPosition = OperationPosition;
    synchronized(this) {
      // Bit 0x4 reruns the visibility and image-loading block but leaves the click listeners as
      // they are.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than or-ed: 0x10 by itself triggers both the position block and the click
      // block, because their masks 0x14 and 0x18 both contain it.
      dirtyFlags = 0x10L;
    }
    districtItem.invalidateAll();
    bannerItem.invalidateAll();
    requestRebind();
  }

  public final boolean onChangeKingkong(ItemHomeKingkongBinding kingkong, int fieldId) {
    // Only field id 0, the all-properties change, sets the bit; a change to one specific property
    // returns false and schedules nothing here.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeCourseNoData(ItemHomeCourseNoDataBinding courseNoData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter called while binding runs
      // sets fresh bits that lead to another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    OperationPositionInfo operationPosition = this.operationPosition;
    HomeFragment.ClickProxy clickProxy = this.clickProxy;
    // 0x4: operation position changed, 0x8: click proxy changed, 0x10: full rebind
    long positionDirty = dirtyFlags & 0x14L;
    int isImageType = 1;
    int goneVisibility = 8;
    int hasPosition;
    int closeButtonVisibility;
    int contentVisibility;
    String backgroundImg;
    if (positionDirty != 0L) {
      boolean displayCloseButton;
      // A null position is treated as having no close button and no background image.
      if (operationPosition != null) {
        displayCloseButton = operationPosition.displayCloseButton();
        backgroundImg = operationPosition.getBackgroundImg();
      } else {
        displayCloseButton = false;
        backgroundImg = null;
      }
      if (positionDirty != 0L) {
        dirtyFlags |= displayCloseButton ? 65536L : 32768L;
      }
      if (operationPosition != null) {
        hasPosition = 1;
      } else {
        hasPosition = 0;
      }
      if ((dirtyFlags & 0x14L) != 0L) {
        if (hasPosition != 0) {
          // With a position, bits 0x40 and 0x1000 let the type checks below run; without one they
          // stay clear and both floating views end up gone.
          dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x1000L;
        } else {
          dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x800L;
        }
      }
      // 0 and 8 are View.VISIBLE and View.GONE.
      closeButtonVisibility = displayCloseButton ? 0 : 8;
      contentVisibility = hasPosition != 0 ? 0 : 8;
    } else {
      // These defaults are never applied, because the block that sets visibility uses the same
      // 0x14 mask.
      hasPosition = 0;
      closeButtonVisibility = 0;
      contentVisibility = 0;
      backgroundImg = null;
    }
    SecondaryClickListener closeClickListener;
    PrimaryClickListener floatingClickListener;
    // Listeners are rebuilt on a proxy change or a full rebind; with a null proxy both stay null,
    // and the views then get a null click listener.
    if ((dirtyFlags & 0x18L) != 0L && clickProxy != null) {
      SecondaryClickListener secondaryClickListener = this.secondaryClickListener;
      if (secondaryClickListener == null) {
        secondaryClickListener = new SecondaryClickListener();
        this.secondaryClickListener = secondaryClickListener;
      }
      closeClickListener = secondaryClickListener.setProxy(clickProxy);
      PrimaryClickListener primaryClickListener = this.primaryClickListener;
      if (primaryClickListener == null) {
        primaryClickListener = new PrimaryClickListener();
        this.primaryClickListener = primaryClickListener;
      }
      floatingClickListener = primaryClickListener.setProxy(clickProxy);
    } else {
      floatingClickListener = null;
      closeClickListener = null;
    }
    int animationVisibility;
    int imageVisibility;
    if ((dirtyFlags & 0x1040L) != 0L) {
      int backgroundImgType;
      if (operationPosition != null) {
        // Type 2 shows the animation view and type 1 shows the floating image; any other type,
        // including 0 for a null position, hides both. Example: type 2 gives animationVisibility 0
        // and imageVisibility 8.
        backgroundImgType = operationPosition.getBackgroundImgType();
      } else {
        backgroundImgType = 0;
      }
      long animationDirty = 0x40L & dirtyFlags;
      if (animationDirty != 0L) {
        int isAnimationType;
        if (backgroundImgType == 2) {
          isAnimationType = 1;
        } else {
          isAnimationType = 0;
        }
        if (animationDirty != 0L) {
          dirtyFlags |= isAnimationType != 0 ? 1024L : 512L;
        }
        if (isAnimationType == 0) {
          animationVisibility = 8;
        } else {
          animationVisibility = 0;
        }
      } else {
        animationVisibility = 0;
      }
      long imageDirty = 0x1000L & dirtyFlags;
      if (imageDirty != 0L) {
        if (backgroundImgType != 1) {
          isImageType = 0;
        }
        if (imageDirty != 0L) {
          dirtyFlags |= isImageType != 0 ? 16384L : 8192L;
        }
        if (isImageType == 0) {
          imageVisibility = 8;
        } else {
          imageVisibility = 0;
        }
      } else {
        imageVisibility = 0;
      }
    } else {
      imageVisibility = 0;
      animationVisibility = 0;
    }
    long bindDirty = 0x14L & dirtyFlags;
    int floatingImageVisibility;
    int floatingAnimationVisibility;
    if (bindDirty != 0L) {
      // Without a position both floating views are gone whatever the type; goneVisibility and the
      // literal 8 are the same value.
      floatingImageVisibility = hasPosition != 0 ? imageVisibility : goneVisibility;
      floatingAnimationVisibility = hasPosition != 0 ? animationVisibility : 8;
    } else {
      floatingImageVisibility = 0;
      floatingAnimationVisibility = 0;
    }
    if (bindDirty != 0L) {
      // Example: a position of type 1 with a close button shows the content, the floating image
      // and the close view and hides the animation; a null position hides all four and loads a
      // null image.
      this.contentLayout.setVisibility(contentVisibility);
      this.ivFloating.setVisibility(floatingImageVisibility);
      // The background image is loaded into the floating image whenever this block runs, even for
      // type 2, where that view is hidden.
      BindingAdapters.loadImage(this.ivFloating, backgroundImg, null, 0, null, null, false);
      this.layoutHome.setVisibility(closeButtonVisibility);
      this.animationView.setVisibility(floatingAnimationVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0L) {
      // The animation view shares the floating listener, so a click on it reports onFloatingClick
      // just like the image; the close view gets the secondary listener.
      this.ivFloating.setOnClickListener(floatingClickListener);
      this.layoutHome.setOnClickListener(closeClickListener);
      this.animationView.setOnClickListener(floatingClickListener);
    }
    // The included bindings are executed after this binding's own views have been set.
    ViewDataBinding.executeBindingsOn(this.districtItem);
    ViewDataBinding.executeBindingsOn(this.bannerItem);
  }
  // Listener Stub Implementations
  public static class PrimaryClickListener implements View.OnClickListener {
      /**
       * setProxy sets this on every bind; onClick reads it without a null check, and
       * executeBindings attaches the listener only when the proxy is non-null.
       */
      public HomeFragment.ClickProxy proxy;

      @Override
      public void onClick(View arg0) {
          try {
              try {
                  // Every click is tracked first, even one that the fast-click guard then drops;
                  // exceptions from the proxy are logged and not rethrown.
                  ClickTracker.track(arg0);
                  if (FastClickGuard.isFastClick(arg0)) return;
                  this.proxy.onFloatingClick(arg0);
              } catch (Exception e) {
                  ErrorLogger.log(e);
              }
          } catch (Throwable $ex) {throw $ex;}
      }

      public PrimaryClickListener setProxy(HomeFragment.ClickProxy proxy) {
          this.proxy = proxy;
          // Returns null for a null proxy, so the result can go straight to setOnClickListener and
          // clear the handler.
          return this.proxy == null ? null : this;
      }
  }
  public static class SecondaryClickListener implements View.OnClickListener {
      public HomeFragment.ClickProxy proxy;

      @Override
      public void onClick(View arg0) {
          try {
              try {
                  ClickTracker.track(arg0);
                  if (FastClickGuard.isFastClick(arg0)) return;
                  // Follows the same flow as the primary listener but forwards to
                  // onFloatingCloseClick.
                  this.proxy.onFloatingCloseClick(arg0);
              } catch (Exception e) {
                  ErrorLogger.log(e);
              }
          } catch (Throwable $ex) {throw $ex;}
      }

      public SecondaryClickListener setProxy(HomeFragment.ClickProxy proxy) {
          this.proxy = proxy;
          return this.proxy == null ? null : this;
      }
  }

}
