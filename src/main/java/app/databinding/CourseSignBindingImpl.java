/*
 * Concrete binding for item_home_course_sign. A static table puts iv_sign in slot 1 and iv_course
 * in slot 2, mapBindings fills a three-slot array, and the constructor passes the images to the
 * parent in course-then-sign order, then keeps slot 0 as the root LinearLayout. No variables
 * exist, so the remaining methods only set, clear and test mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class CourseSignBindingImpl extends CourseSignBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public LinearLayout root;

  public long mDirtyFlags;

  static {
    try {
    try {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sign, 1);
        sViewsWithIds.put(R.id.iv_course, 2);
      } catch (Exception e) {
          ErrorLogger.log(e);
        }
    } catch (Throwable e) {
        throw e;
      }
  }

  public CourseSignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Three slots: the root at 0 plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * course is bindings[2] (iv_course) and sign is bindings[1] (iv_sign). Swapping the indices
   * would give each field the other image.
   */
  public CourseSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0, (ImageView) bindings[2]
        
        
        
        , (ImageView) bindings[1]
        
        );

    try {
    try {
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor parameter, which shadows the field of the same name. The
        // field was filled from slot 0 just above.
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
    // The lock pairs with invalidateAll and executeBindings, so the flag read here is not torn
    // across threads.
    synchronized(this) {
        if (this.mDirtyFlags != 0) {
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing, so a set call always reports success and never
    // changes a view.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
      }
  }
}
