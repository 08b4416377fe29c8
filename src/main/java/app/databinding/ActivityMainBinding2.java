/*
 * Binds the main screen layout to a MainActivity so that four tab views forward clicks to it. A
 * static id table tells mapBindings which views to collect into a 14-slot array, and the
 * constructor passes those slots to the superclass fields, then requests a first rebind.
 * setActivity and invalidateAll set bits in dirtyFlags under the object lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits and, when bit 1 or 2 was set, installs one
 * shared TabClickListener on the tabs, or null when there is no activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvevia.velvivia.ui.main.MainActivity;

import util.ClickTracker;
import util.ErrorLogger;
import util.FastClickGuard;

public class ActivityMainBinding2 extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // Maps view ids to slots 5 through 13 of the array mapBindings fills; slots 0 to 4
                // are views located by their binding tags instead. An Exception partway through is
                // logged and leaves the table holding only the entries put so far.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.selvevia.velvivia.R.id.frameLayout, 5);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.v_line, 6);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.tab_bar, 7);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_tab_home, 8);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_tab_course, 9);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_tab_web, 10);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.iv_tab_mine, 11);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.view_dot, 12);
                sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_web_cache_p, 13);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }
    // listeners
    public TabClickListener tabClickListener;
    /**
     * Value 1 marks a changed activity and value 2 a full invalidation; executeBindings acts when
     * either is set, tested with mask 3. The methods below read and write it inside synchronized
     * (this).
     */
    public long dirtyFlags;

    /**
     * Click handler shared by all four tabs; it holds the activity to forward to and is reused
     * across binding passes.
     */
    public static class TabClickListener implements android.view.View.OnClickListener{
        public MainActivity activity;

        @Override
        public void onClick(View view) {
            try {
                try {
                    // Tracking runs before the fast-click check, so a click that is then dropped
                    // is still tracked.
                    ClickTracker.track(view);
                    if (FastClickGuard.isFastClick(view)) {
                        return;
                    }
                    // An Exception here, including one from a null activity, is logged and
                    // swallowed; Errors reach the outer catch and are rethrown.
                    this.activity.onTabClicked(view);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Returns null for a null activity, so executeBindings clears the tab listeners instead of
         * installing one with nothing to forward to.
         */
        public TabClickListener setActivity(MainActivity value) {
            this.activity = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    public ActivityMainBinding2(@Nullable androidx.databinding.DataBindingComponent lVar, @NonNull View view) {
        // 14 is the number of view slots, indices 0 to 13, covering both tagged views and the ids
        // in sViewsWithIds.
        this(lVar, view, ViewDataBinding.mapBindings(lVar, view, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMainBinding2(androidx.databinding.DataBindingComponent lVar, View view, Object[] objArr) {
        // The 0 is the count of observed local fields, which is why onFieldChange never reports a
        // change.
        super(lVar, view, 0
            , (FrameLayout) objArr[5]
            , (ImageView) objArr[9]
            , (ImageView) objArr[8]
            , (ImageView) objArr[11]
            , (ImageView) objArr[10]
            , (LinearLayout) objArr[2]
            , (LinearLayout) objArr[1]
            , (LinearLayout) objArr[3]
            , (LinearLayout) objArr[4]
            , (LinearLayout) objArr[13]
            , (RelativeLayout) objArr[0]
            , (LinearLayout) objArr[7]
            , (View) objArr[6]
            , (View) objArr[12]
        );
        try {
            try {
                this.dirtyFlags = -1;
                // Clears the tags these views carried for mapBindings, now that they are held in
                // fields.
                this.tabHome.setTag(null);
                this.tabFind.setTag(null);
                this.tabMessage.setTag(null);
                this.tabMine.setTag(null);
                this.toolbar.setTag(null);
                setRootTag(view);
                // Sets dirtyFlags to 2 and requests the first rebind, so the first pass applies
                // the tab listeners even before an activity is set; they are null until then.
                invalidateAll();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void setActivity(@Nullable MainActivity newValue) {
        // Only the dirty bit is guarded by the lock; the activity field itself is written outside
        // it.
        this.activity = newValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 15 is the same variable id that setVariable accepts for the activity.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is replaced. Because mask 3
            // also covers bit 2, the next pass still rebuilds the listeners from the current
            // activity.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only id 15 is handled; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (15 == variableId) {
            setActivity((MainActivity) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        com.selvevia.velvivia.ui.main.MainActivity mainActivity;
        TabClickListener tabClickListener;
        // Snapshot and reset under the lock, so a setActivity call during this pass sets a fresh
        // bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        mainActivity = this.activity;
        // Example: on a clean binding, setActivity(a) makes dirtyFlags 1; 1 & 3 = 1, so the
        // listener is built for a. With a null activity, the tabs get a null listener.
        if ((dirtyFlags & 3L) == 0 || mainActivity == null) {
            tabClickListener = null;
        } else {
            // Reuses the existing listener object and only swaps its activity.
            TabClickListener tabClickListener2 = this.tabClickListener;
            if (tabClickListener2 == null) {
                tabClickListener2 = new TabClickListener();
                this.tabClickListener = tabClickListener2;
            }
            tabClickListener = tabClickListener2.setActivity(mainActivity);
        }
        // The same mask guards the writes, so a pass without bit 1 or 2 leaves the current
        // listeners untouched.
        if ((dirtyFlags & 3L) != 0) {
            this.tabHome.setOnClickListener(tabClickListener);
            this.tabFind.setOnClickListener(tabClickListener);
            this.tabMessage.setOnClickListener(tabClickListener);
            this.tabMine.setOnClickListener(tabClickListener);
        }
    }
}
