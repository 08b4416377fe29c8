/*
 * Binds a RelativeLayout root that holds an included title layout and eight id-tagged views, among
 * them a ScrollListenerWebView and a ProgressBar. The included binding is observed as local field
 * 0, so its changes set dirty bit 0x1, and its pending work counts as this binding's own. A full
 * invalidate sets bit 0x2, which makes executeBindings put the title binding into its loading
 * state and give it the app-name string before running its rebind. Invalidation and the lifecycle
 * owner are forwarded to the title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.ScrollListenerWebView;
import com.selvevia.velvivia.view.StatusBarHeightView;
import util.ErrorLogger;

public class WebViewBinding extends WebViewActivityBinding {

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // Ten slots, the same count passed to mapBindings. setIncludes(0, ...) places the
                // include directly under the root and stores its binding in slot 1, which the
                // constructor casts to ItemTitleBinding.
                sIncludes = new ViewDataBinding.IncludedLayouts(10);
                sIncludes.setIncludes(0, new String[]{"item_title_layout"}
                        , new int[]{1}
                        , new int[]{R.layout.item_title_layout});
                // Id slots start at 2 because slot 0 is the root and slot 1 is the included
                // binding.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.webview, 2);
                sViewsWithIds.put(R.id.ll_hidden_back, 3);
                sViewsWithIds.put(R.id.iv_hidden_back, 4);
                sViewsWithIds.put(R.id.ll_no_data, 5);
                sViewsWithIds.put(R.id.iv_tips, 6);
                sViewsWithIds.put(R.id.tv_tips, 7);
                sViewsWithIds.put(R.id.tv_refresh, 8);
                sViewsWithIds.put(R.id.progress_bar, 9);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public long mDirtyFlags;
    @NonNull
    public RelativeLayout mRoot;

    public WebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the include, and the eight ids numbered 2 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field reserves local field id 0, which onFieldChange routes to
        // onChangeTitleLayout.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (StatusBarHeightView) bindings[3]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[9]
                , (ItemTitleBinding) bindings[1]
                , (BLTextView) bindings[8]
                , (TextView) bindings[7]
                , (ScrollListenerWebView) bindings[2]
        );
        try {
            try {
                this.mDirtyFlags = -1L;
                this.mRoot = (RelativeLayout) bindings[0];
                this.mRoot.setTag(null);
                // Registers the included title binding as contained in this one, so its rebind
                // requests go through this binding.
                setContainedBinding(this.titleBar);
                setRootTag(root);
                // The -1 above becomes 2, and the title binding is invalidated as well; an
                // Exception here is only logged.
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
        }
        // Read outside the lock: a pending rebind in the title binding makes this one report
        // pending even when its own flags are 0.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Flag 0x2 requests a full rebind; flag 0x1 marks a change in the title binding.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the title binding too, so its own views are rebound alongside the setters
        // that bit 0x2 triggers.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ItemTitleBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleLayout(ItemTitleBinding TitleLayout, int fieldId) {
        // Field id 0 is the id data binding uses when all of an object's properties change; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework request a rebind, which later reaches
            // executeBindings with bit 0x1 set.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        try {
            try {
                // Sets the owner on this binding first, then on the title binding, so both observe
                // with the same owner.
                super.setLifecycleOwner(lifecycleOwner);
                this.titleBar.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives later in this method
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 2 is nonzero, so both setters run.
        // If only the title binding reported a change, the flags are 1, and 1 & 2 is 0, so the
        // setters are skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.titleBar.setLoading(true);
                this.titleBar.setTitle(getRoot().getResources().getString(R.string.app_name));
        }
        // Runs the title binding's pending work on every pass, whichever bit was set.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets any throwable leave undeclared, and the return type lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
