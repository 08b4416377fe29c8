/*
 * A concrete FragmentCameraBinding for a layout with a LinearLayout root, one included
 * item_title_layout and six id-tagged views, including a PreviewView and a SampleCoverVideo.
 * mapBindings fills an 8-slot array: slot 0 holds the root, slot 1 the included title binding, and
 * slots 2 to 7 come from the id table. mDirtyFlags uses 0x1 for changes to the included title
 * binding and 0x2 for a full invalidate. Only a full invalidate makes executeBindings set the
 * toolbar's enabled state and title, but the toolbar's own bindings run on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.SampleCoverVideo;

import util.ErrorLogger;

public class VideoDetailBinding extends FragmentCameraBinding {

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        try {
            try {
                @SuppressWarnings("UnnecessaryLocalVariable")
                ViewDataBinding.IncludedLayouts _includes = new ViewDataBinding.IncludedLayouts(8);
                sIncludes = _includes;
                // Index 0 is the root that contains the include, and item_title_layout goes to
                // slot 1.
                sIncludes.setIncludes(0
                        , new String[]{"item_title_layout"}
                        , new int[]{1}
                        , new int[]{R.layout.item_title_layout});
                @SuppressWarnings("UnnecessaryLocalVariable")
                SparseIntArray _viewsWithIds = new SparseIntArray();
                sViewsWithIds = _viewsWithIds;
                // The ids take slots 2 to 7, after the include. Counting slot 0 for the root, the
                // array needs 8 entries.
                sViewsWithIds.put(R.id.videoFrameView, 2);
                sViewsWithIds.put(R.id.video, 3);
                sViewsWithIds.put(R.id.tv_score, 4);
                sViewsWithIds.put(R.id.tv_score_all, 5);
                sViewsWithIds.put(R.id.tv_start, 6);
                sViewsWithIds.put(R.id.previewView, 7);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public VideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title binding is local field 0, handled in
        // onFieldChange. The root in slot 0 is not passed here.
        super(bindingComponent, root, 1
                , (PreviewView) bindings[7]
                , (ItemTitleBinding) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (BLTextView) bindings[6]
                , (SampleCoverVideo) bindings[3]
                , (ImageView) bindings[2]
        );
        try {
            try {
                this.mDirtyFlags = -1L;
                // rootLayout is declared in this class rather than the superclass, so it is read
                // from slot 0 directly.
                this.rootLayout = (LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                // toolbar is registered as a contained binding. invalidateAll, hasPendingBindings,
                // setLifecycleOwner and executeBindings forward to it explicitly.
                setContainedBinding(this.toolbar);
                setRootTag(root);
                // Replaces the -1 set above with 2 and also invalidates the toolbar.
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit checked in executeBindings. Assigning it drops any
            // pending 0x1.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked outside the lock, and only after this binding's own flags are found
        // clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                super.setLifecycleOwner(lifecycleOwner);
                // The toolbar receives the same owner as the parent, right after it.
                this.toolbar.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitleLayout((ItemTitleBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemTitleLayout(ItemTitleBinding ItemTitleLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps bits set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so this block runs. A toolbar change
        // alone gives 0x1 and skips it, although the toolbar's own bindings still run below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setEnabled(false); // BR hideLeft: the back icon shows
            this.toolbar.setTitle("设置");
        }
        // Runs on every pass, so pending toolbar changes are applied even when this binding set
        // nothing.
        executeBindingsOn(toolbar);
    }
}
