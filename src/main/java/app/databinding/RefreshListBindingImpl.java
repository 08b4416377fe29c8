/*
 * Binding for a refresh-and-list layout whose root contains an included title layout. That
 * included binding sits in slot 1 and is observed as local field 0, so its changes, invalidation,
 * pending state, lifecycle owner and bind passes all pass through this class. Bit 0x1 of
 * mDirtyFlags marks a change in the included binding and bit 0x2 marks a full invalidation.
 * executeBindings clears both bits and then runs the included binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvevia.velvivia.R;

import util.ErrorLogger;

public class RefreshListBindingImpl extends FragmentAbsBaseRvBinding {

  @Nullable
  public static ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static SparseIntArray sViewsWithIds;
  static {
      try {
          
          // The size 5 matches the slot count given to mapBindings. setIncludes attaches
          // item_title_layout to the root (index 0) and places its binding in slot 1.
          sIncludes = new ViewDataBinding.IncludedLayouts(5);
          sIncludes.setIncludes(0, 
              new String[] {"item_title_layout"},
              new int[] {1},
              new int[] {R.layout.item_title_layout});
          // Slots 2 to 4 follow the include in slot 1, so every slot from 0 to 4 is taken once.
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.refreshLayout, 2);
          sViewsWithIds.put(R.id.rv, 3);
          sViewsWithIds.put(R.id.view_footer, 4);
      } catch (Exception e) {
          ErrorLogger.log(e);
      } 
  }
  // views
  @NonNull
  public RelativeLayout rootLayout;

  public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 1 reserves field 0 for the included title binding, which the
    // constructor receives as bindings[1].
    super(bindingComponent, root, 1
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (ItemTitleBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        );
    try {
        
        
        
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange and lets it be
        // found from this binding.
        setContainedBinding(this.includeBinding);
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
      // The binding counts as pending if either its own flags or the included binding's flags are
      // set.
      if (includeBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L;
      }
      // The included binding is invalidated too, so a full refresh redraws the title as well.
      includeBinding.invalidateAll();
      requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      try {
          
          super.setLifecycleOwner(lifecycleOwner);
          // The included binding is given the same lifecycle owner, so both stop and start
          // observing together.
          includeBinding.setLifecycleOwner(lifecycleOwner);
      } catch (Exception e) {
          ErrorLogger.log(e);
      } 
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeItemTitle((ItemTitleBinding) object, fieldId);
      }
      return false;
  }
  // field id 0 means any property of the included title binding changed
  public final boolean onChangeItemTitle(ItemTitleBinding ItemTitle, int fieldId) {
      // Any other fieldId returns false, which tells the caller that no rebind is needed.
      if (fieldId == 0) {
          synchronized(this) {
              this.mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
      // This runs the included binding's pending bindings as part of this pass, after the local
      // flags are cleared.
      executeBindingsOn(this.includeBinding);
  }
  // dirty flag
  public  long mDirtyFlags;
}
