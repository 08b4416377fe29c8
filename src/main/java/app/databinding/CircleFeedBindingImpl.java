/*
 * Holds references to the views of a feed entry layout but binds no data to them. A static table
 * maps twenty view IDs to slots 1 to 20 of the array that mapBindings fills, and slot 0 holds the
 * root layout. The constructor casts each slot to its view type and passes them to the superclass
 * in the superclass's parameter order. Because the class declares no variables, mDirtyFlags only
 * records whether a first, empty bind pass is still owed. invalidateAll sets that flag and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;

import util.ErrorLogger;

public class CircleFeedBindingImpl extends ItemCircleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static SparseIntArray sViewsWithIds;
  static {
      try {
          
          // Each slot number here must match the cast the constructor applies to that slot. For
          // example, R.id.video is slot 9, and the constructor casts slot 9 to SampleCoverVideo.
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_avatar, 1);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_nickname, 2);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_time, 3);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_content_data, 4);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_title, 5);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_content, 6);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.fl_image_video, 7);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.rv_image, 8);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.video, 9);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.view_masks, 10);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_more, 11);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.rl_circle, 12);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_share, 13);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_share_num, 14);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_comment, 15);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_comment, 16);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_comment_num, 17);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_thumbs_up, 18);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_thumbs_up, 19);
          sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_thumbs_up_num, 20);
      } catch (Exception e) {
          ErrorLogger.log(e);
      } 
  }
  // views
  @NonNull
  public BLLinearLayout rootLayout;

  public CircleFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size 21 is the root's slot 0 plus the twenty slots from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public CircleFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. The first view passed
    // after the local field count 0 is slot 7, the FrameLayout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.selvevia.velvivia.view.ninegrid.NineGridView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.selvevia.velvivia.view.SampleCoverVideo) bindings[9]
        , (com.selvevia.velvivia.view.round.RoundLinearLayout) bindings[10]
        );
    try {
        
        
        
        // Every bit stays set until invalidateAll narrows the flags to 0x1, so the binding counts
        // as pending until the first executeBindings.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root itself, which has no entry in sViewsWithIds.
        this.rootLayout = (BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, which is how the view can be traced
        // back to its binding later.
        setRootTag(root);
        invalidateAll();
    } catch (Exception e) {
        ErrorLogger.log(e);
    } 
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // The single bit only marks that one bind pass is due.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // There is nothing to bind, so clearing the flag is the only step needed for
          // hasPendingBindings to return false.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  public  long mDirtyFlags;
}
