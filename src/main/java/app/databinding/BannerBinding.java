/*
 * Finds the single BannerViewPager of a layout that has no binding expressions, tags the root, and
 * keeps one dirty flag. The first constructor builds a one-slot view array, and the second passes
 * slot 0 to the parent as the pager. It then marks the binding dirty so a rebind is scheduled, and
 * executeBindings later only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;
import util.ErrorLogger;

public class BannerBinding extends HomeBannerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public BannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no include or id tables, mapBindings fills only slot 0, which is the
        // root view itself; the other constructor casts it to BannerViewPager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1
                , sIncludes, sViewsWithIds));
    }

    public BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero here tells the parent that this binding observes no local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[0]
        );
        try {
            try {
                this.mDirtyFlags = -1L;
                this.bannerPager.setTag(null);
                setRootTag(root);
                // invalidateAll replaces the -1 set above with 1 and requests a rebind. An
                // Exception in these steps is logged and the constructor returns normally; an
                // Error skips the inner catch and is rethrown by the outer one.
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for every variable id and stores nothing, so no view depends on a variable.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings turns false; no view is written.
            this.mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass without a throws clause,
        // and the return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
