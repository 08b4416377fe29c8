/*
 * Connects the channel dialog layout to a binding object whose view fields are declared in
 * AlphaSettingBinding. A static table gives five view ids the slots 1 to 5. mapBindings fills a
 * six-slot array with the root in slot 0, and the array constructor passes the views up in the
 * superclass's parameter order. The dirty-flag methods keep the normal bind cycle running, but
 * executeBindings only clears the flags because no view is bound to an expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;

public class DialogChannelBinding extends AlphaSettingBinding  {

    @NonNull
    public BLLinearLayout rootLayout;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
    public static SparseIntArray sViewsWithIds;

                /**
                 * Bit set of pending work, where 0 means nothing to bind. Outside the constructor,
                 * every read and write happens under synchronized(this).
                 */
                public long mDirtyFlags;


    static {
        try {
        // Keys are view ids and values are array slots. Each slot must stay below the count 6
        // passed to mapBindings, because slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_dev, 1);
        sViewsWithIds.put(R.id.rb_alpha, 2);
  sViewsWithIds.put(R.id.rb_pre, 3);
               sViewsWithIds.put(R.id.et_channel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
                }
        catch (Exception e) {

           util.ErrorLogger.log(e);

        }catch (Throwable throwable) {
//抛出异常
throw rethrow(throwable);
        }}

    /**
     * Throws t unchanged. E is inferred as an unchecked type at the call site, so a checked
     * Throwable escapes without a throws clause, and the return type only lets callers write throw
     * rethrow(t).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

    public DialogChannelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}



    public DialogChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: slot 4 first, then 2,
        // 1, 3 and 5.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]

            , (RadioButton) bindings[3]
            , (TextView) bindings[5]
);
        try {

        this.mDirtyFlags = -1L;
        this.rootLayout = (BLLinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(root );
          // Overwrites the -1 with 1 and schedules the first rebind.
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
            this.mDirtyFlags = 1L;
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
        synchronized(this) {
            this.mDirtyFlags = 0L;
           }

                          }


       @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {
        
         
        // Returns true for any variable id without storing the value.
        return true;
        }

}
