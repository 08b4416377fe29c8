/*
 * Concrete binding for fragment_video. A static table numbers ll_top, go_back, video,
 * bottom_text_2 and btn_back as slots 1 to 5, and mapBindings fills a six-slot array from the
 * root. The constructor reorders the slots into the parent's parameter order and keeps slot 0 as a
 * BLRelativeLayout root. With no variables, binding consists only of setting, clearing and testing
 * mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.SampleCoverVideo;
import util.ErrorLogger;

public class VideoBindingImpl extends VideoBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public BLRelativeLayout root;

  public long mDirtyFlags;

  static {
    try {
    try {
        // Each id's slot number is the index the constructor reads from bindings, so changing a
        // number here means changing the constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.go_back, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.bottom_text_2, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  public VideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Six slots: the root at 0 plus five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Example mapping: bottomText is slot 4 (bottom_text_2), btnBack slot 5, goBack slot 2, llTop
   * slot 1 and video slot 3.
   */
  public VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0, (TextView) bindings[4]
        
        
        
        , (ImageView) bindings[5]
        
        , (ImageView) bindings[2]
        
        , (LinearLayout) bindings[1]
        
        , (SampleCoverVideo) bindings[3]
        );

    try {
    try {
        // If any step in this block throws an Exception, it is logged and the later steps are
        // skipped, so invalidateAll may not run.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, cast to BLRelativeLayout.
        this.root = (BLRelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
          // Any nonzero value, including the initial all-ones, counts as pending.
          return true;
        }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 1L;
      }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no field change requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so executing bindings only marks the binding
        // clean.
        this.mDirtyFlags = 0;
      }
  }
}
