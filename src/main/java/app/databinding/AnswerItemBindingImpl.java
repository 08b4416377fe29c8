/*
 * Binds one TextView to an answer item's description and to a click listener, tracking what
 * changed in the mDirtyFlags bitmask. Each setter stores its variable, sets its bit under the
 * object lock and asks for a rebind. executeBindings later takes and clears all flags in one
 * locked step, then updates only the view properties whose inputs changed. Bit 0x1 marks the
 * answer item, 0x2 the listener and 0x4 a full invalidation, so the masks 0x5 and 0x6 each include
 * the full-refresh bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import util.ErrorLogger;

public class AnswerItemBindingImpl extends ItemNpsOptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public AnswerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The layout has no includes and no extra IDs, so mapBindings fills a one-slot array whose
      // slot 0 is the root TextView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public AnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    try {
        
        
        
        // Starting with every bit set makes hasPendingBindings report true before invalidateAll
        // narrows the flags to 0x4.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    } catch (Exception e) {
        ErrorLogger.log(e);
    } 
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any set bit counts as owed work, including the 0x4 bit left by invalidateAll.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // This assigns rather than ORs, because 0x4 alone already makes both the text branch and
          // the listener branch of executeBindings run.
          mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variable id 1: answerItem, 17: clickListener
    boolean variableSet = true;
    // Any id other than 1 or 17 leaves both fields untouched and returns false.
    if (1 == variableId) {
      setAnswerItem((com.selvevia.velvivia.data.AnswerItem) variable);
    }
    else if (17 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnswerItem(@Nullable com.selvevia.velvivia.data.AnswerItem AnswerItem) {
    // The field is written before its flag is set, so a rebind started by that flag reads the new
    // item.
    this.answerItem = AnswerItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Reading and clearing under one lock means a setter that runs during binding sets its
          // bit again afterwards and gets its own rebind.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.selvevia.velvivia.data.AnswerItem answerItem = this.answerItem;
      java.lang.String answerItemAnswerDesc = null;
      android.view.View.OnClickListener clickListener = this.clickListener;

      // With 0x5 as the mask, a call to setClickListener alone leaves the flags at 0x2; 0x2 & 0x5
      // is 0, so the description is neither read nor set.
      if ((dirtyFlags & 0x5L) != 0) {



              // read answerItem.answerDesc
              answerItemAnswerDesc = (answerItem != null) ? answerItem.getAnswerDesc() : null;


      }
      // With 0x6 as the mask, a new listener or a full refresh applies it; a null listener is
      // passed on as it is.
      if ((dirtyFlags & 0x6L) != 0) {

          this.textView.setOnClickListener(clickListener);
      }
      if ((dirtyFlags & 0x5L) != 0) {

          // A null answer item leaves answerItemAnswerDesc null, and that null is what the text is
          // set to.
          TextViewBindingAdapter.setText(this.textView, answerItemAnswerDesc);
      }
  }
  // dirty flag
  public  long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): answerItem
      flag 1 (0x2L): clickListener
    flag mapping end*/
}
