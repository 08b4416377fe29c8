/*
 * Binds a learning-list item and turns one flag, selected, into the visibility of four text views.
 * A static table gives six ids the slots 5 to 10. mapBindings fills an eleven-slot array whose
 * slots 1 to 4 are views found by their binding tags. The array constructor passes nine views to
 * MyCurriculumBinding and keeps the root and tvLabel here. setSelected or setVariable(20, …) sets
 * dirty bit 1, invalidateAll sets bit 2, and executeBindings applies the visibilities when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ResizableImageView;
import com.selvevia.velvivia.view.round.RoundImageView;

public class ItemLearnBinding extends MyCurriculumBinding  {

    @NonNull
    public RelativeLayout rootLayout;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
    public static SparseIntArray sViewsWithIds;

        @NonNull
            public TextView tvLabel;

                /**
                 * Bit 1 marks a new selected value and bit 2 a full invalidate. executeBindings
                 * acts only when one of them (mask 3) is set.
                 */
                public long mDirtyFlags;


    static {
        try {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are absent here because mapBindings fills them from tagged views. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
  sViewsWithIds.put(R.id.iv_img, 7);
               sViewsWithIds.put(R.id.tv_label, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_learn, 10);
                }
        catch (Exception e) {

           util.ErrorLogger.log(e);

        }catch (Throwable throwable) {
//抛出异常
throw rethrow(throwable);
        }}

    /**
     * Throws t unchanged. The cast to E is erased, so checked Throwables pass undeclared.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

    /**
     * The count 11 covers slot 0 through slot 10.
     */
    public ItemLearnBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
}



    public ItemLearnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Views go up in the superclass's parameter order, not slot order: 7, 6, 5, 4, 8, 10, 3,
        // 1, 9.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ResizableImageView) bindings[5]

            , (TextView) bindings[4]
            , (BLTextView) bindings[8]
            , (BLTextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
);
        try {

        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        // This field is slot 2, a tagged view, while the view registered under R.id.tv_label sits
        // in slot 8.
        this.tvLabel = (TextView) bindings[2];
        this.tvLabel.setTag((Object)null);
        // title, subtitle and teacher are superclass fields, so their tags can only be cleared
        // after the super call has assigned them.
        this.title.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        this.teacher.setTag((Object)null);
        setRootTag(root );
          // Replaces the -1 with 2, so the first executeBindings applies the visibilities.
          invalidateAll();
       }
        catch (Exception e) {

           util.ErrorLogger.log(e);

        }catch (Throwable throwable) {
//抛出异常
throw rethrow(throwable);
        }}


        @Override

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                    return true;
                            } else {
            return false;
               }
        }
    }

        @Override

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies inside mask 3, so a full invalidate re-applies all four visibilities.
            this.mDirtyFlags = 2L;
                }
        requestRebind();
    }

        @Override

    public boolean onFieldChange(int localFieldId, Object object,
                                     int fieldId) {
        return false;

            }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setSelected that arrives during the
            // view updates then sets a fresh bit instead of being lost.
            dirtyFlags  = this.mDirtyFlags;   this.mDirtyFlags = 0L;
           }

        boolean selected = this.selected;
        int tvLabelVISIBLE = 0;
        int tvLabelVISIBLETeacher= 0;
                if((dirtyFlags & 3L) != 0L) {
            if((dirtyFlags & 3L) != 0L) {
                if(selected) {
                    dirtyFlags |= 8L;   dirtyFlags |= 32L;
                                            } else {  dirtyFlags |= 4L;   dirtyFlags |= 16L;
                                        }
            }
            // The values are View.VISIBLE 0, INVISIBLE 4 and GONE 8. With selected true, tvLabel,
            // title and subtitle get 0 and teacher gets 4. With false, the three get 8 and teacher
            // gets 0, so the teacher line shows only when the item is unselected.
            tvLabelVISIBLE=(selected) ? 0 : 8;
                        tvLabelVISIBLETeacher=(selected) ? 4 : 0;
                          }      if((dirtyFlags & 3L) != 0L) {
                    tvLabel.setVisibility(tvLabelVISIBLE);
            title.setVisibility(tvLabelVISIBLE);
            subtitle.setVisibility(tvLabelVISIBLE);
            teacher.setVisibility(tvLabelVISIBLETeacher);
                 }
    }


       @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    // 20 is the id for selected, the same id setSelected passes to notifyPropertyChanged.
    if (20 == variableId) {
            
            // Unboxing throws NullPointerException for null and ClassCastException for a
            // non-Boolean value.
            setSelected((boolean) variable);
                          }
                 else {
         
        // Any other id returns false to the caller.
        variableSet = false;
        }
        return variableSet;
    }


   @Override
   public void setSelected(boolean Selected) {
        this.selected = Selected;

         synchronized(this) {
             this.mDirtyFlags |= 1L;
        }
        // Notifies property listeners of id 20 first, then requests the rebind that applies the
        // new visibility.
        this.notifyPropertyChanged(20 );
        super.requestRebind();
    }

}
