/*
 * Binds the FragmentMineBinding layout to a MineFragment. It attaches one shared click listener to
 * several buttons, frames and views and to five included item_common rows, and fills those rows
 * with fixed icons, colours, visibility and titles. mapBindings fills a 24-slot array: the include
 * table puts the five rows inside the view in slot 8, at slots 9 to 13, and the id table uses
 * slots 14 to 23. mDirtyFlags holds the shared state: 0x1 to 0x10 mark the rows, 0x20 the fragment
 * and 0x40 a full invalidate. executeBindings takes and clears those flags under the lock, acts on
 * 0x20 and 0x40, then runs each row's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.ui.main.mine.MineFragment;

import util.ClickTracker;
import util.ErrorLogger;
import util.FastClickGuard;

public class MineFragmentBinding extends FragmentMineBinding {

    /**
     * Filled in the static block; it tells mapBindings which slots hold included layouts rather
     * than plain views.
     */
    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused afterwards, so every wired view shares this one
     * instance.
     */
    public MineClickListener mOnClickListener;
    /**
     * Bit layout: 0x1 to 0x10 stand for the five rows (local field ids 0 to 4), 0x20 for the
     * fragment and 0x40 for everything.
     */
    public long mDirtyFlags;

    static {
        try {
            try {
                @SuppressWarnings("UnnecessaryLocalVariable")
                ViewDataBinding.IncludedLayouts _includes = new ViewDataBinding.IncludedLayouts(24);
                sIncludes = _includes;
                // The 8 is the slot of the view that contains the includes. The five item_common
                // layouts take slots 9 to 13, so the array size of 24 has to cover slots 0 to 23.
                sIncludes.setIncludes(8
                        , new String[]{"item_common", "item_common", "item_common", "item_common", "item_common"}
                        , new int[]{9, 10, 11, 12, 13}
                        , new int[]{R.layout.item_common, R.layout.item_common, R.layout.item_common, R.layout.item_common, R.layout.item_common});
                @SuppressWarnings("UnnecessaryLocalVariable")
                SparseIntArray _viewsWithIds = new SparseIntArray();
                sViewsWithIds = _viewsWithIds;
                // These id-tagged views take slots 14 to 23, after the include slots, so no two
                // views share a slot.
                sViewsWithIds.put(R.id.fl_avatar, 14);
                sViewsWithIds.put(R.id.iv_avatar, 15);
                sViewsWithIds.put(R.id.iv_vip, 16);
                sViewsWithIds.put(R.id.tv_id, 17);
                sViewsWithIds.put(R.id.tv_un_read, 18);
                sViewsWithIds.put(R.id.ll_circle, 19);
                sViewsWithIds.put(R.id.ll_status_area, 20);
                sViewsWithIds.put(R.id.iv_status_left, 21);
                sViewsWithIds.put(R.id.tv_status_text, 22);
                sViewsWithIds.put(R.id.tv_status_remind_days, 23);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count and matches the five local field ids, 0 to 4, handled in
        // onFieldChange. Each slot is cast to the type the superclass parameter expects, in the
        // order the superclass declares them.
        super(bindingComponent, root, 5
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[7]
                , (BLLinearLayout) bindings[8]
                , (BLFrameLayout) bindings[14]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (ItemCommonBinding) bindings[12]
                , (ItemCommonBinding) bindings[11]
                , (ItemCommonBinding) bindings[10]
                , (ItemCommonBinding) bindings[9]
                , (ItemCommonBinding) bindings[13]
                , (ImageView) bindings[15]
                , (ImageView) bindings[5]
                , (ImageView) bindings[21]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[2]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[17]
                , (TextView) bindings[1]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (BLTextView) bindings[18]
        );
        try {
            try {
                this.mDirtyFlags = -1L;
                this.backButton.setTag(null);
                this.settingsButton.setTag(null);
                this.profileLayout.setTag(null);
                this.bannerFrame.setTag(null);
                this.contentFrame.setTag(null);
                // The five rows are registered as contained bindings of this one. invalidateAll,
                // hasPendingBindings, setLifecycleOwner and executeBindings below each forward to
                // the rows explicitly.
                setContainedBinding(this.menuOrders);
                setContainedBinding(this.menuCoupons);
                setContainedBinding(this.menuAddress);
                setContainedBinding(this.menuHelp);
                setContainedBinding(this.menuAbout);
                this.vipImage.setTag(null);
                this.inviteLayout.setTag(null);
                this.scrollView.setTag(null);
                this.idText.setTag(null);
                setRootTag(root);
                // mDirtyFlags was set to -1 a few lines above; invalidateAll overwrites it with 64
                // and also invalidates every row.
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
            // Assigning instead of OR-ing drops any pending row or fragment bits. That is
            // harmless, because 64 (0x40) passes both checks in executeBindings.
            mDirtyFlags = 64;
        }
        // Each row gets its own invalidateAll, and this binding's executeBindings later applies
        // them through executeBindingsOn.
        menuHelp.invalidateAll();
        menuAddress.invalidateAll();
        menuCoupons.invalidateAll();
        menuOrders.invalidateAll();
        menuAbout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the parent's own flag check holds the lock. Each row is asked outside it, and the
        // first row with pending work ends the search.
        if (menuHelp.hasPendingBindings()) {
            return true;
        }
        if (menuAddress.hasPendingBindings()) {
            return true;
        }
        if (menuCoupons.hasPendingBindings()) {
            return true;
        }
        if (menuOrders.hasPendingBindings()) {
            return true;
        }
        if (menuAbout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is recognised; any other id returns false and is ignored.
        switch (variableId) {
            case 16 :
                setFragment((MineFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable MineFragment Fragment) {
        // The fragment is stored before the flag is set, so the rebind pass reads the new value
        // from mFragment.
        this.mFragment = Fragment;
        synchronized (this) {
            // OR keeps bits that are already pending. 0x20 triggers only the listener block in
            // executeBindings, not the fixed row contents. Then property 16, the same id
            // setVariable maps to this setter, is notified and a rebind is scheduled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            try {
                // The superclass is updated first, then each row gets the same owner, so the
                // parent and all five rows share one lifecycle owner.
                super.setLifecycleOwner(lifecycleOwner);
                this.menuHelp.setLifecycleOwner(lifecycleOwner);
                this.menuAddress.setLifecycleOwner(lifecycleOwner);
                this.menuCoupons.setLifecycleOwner(lifecycleOwner);
                this.menuOrders.setLifecycleOwner(lifecycleOwner);
                this.menuAbout.setLifecycleOwner(lifecycleOwner);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 maps to flags 0x1 to 0x10. Each handler sets its bit and returns
        // true only for fieldId 0; any other fieldId leaves the flags untouched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCommonOne((ItemCommonBinding) object, fieldId);
            case 1 :
                return onChangeItemCommonTwo((ItemCommonBinding) object, fieldId);
            case 2 :
                return onChangeItemCommonThree((ItemCommonBinding) object, fieldId);
            case 3 :
                return onChangeItemCommonFour((ItemCommonBinding) object, fieldId);
            case 4 :
                return onChangeItemCommonFive((ItemCommonBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemCommonOne(ItemCommonBinding ItemCommonOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemCommonTwo(ItemCommonBinding ItemCommonTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemCommonThree(ItemCommonBinding ItemCommonThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemCommonFour(ItemCommonBinding ItemCommonFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemCommonFive(ItemCommonBinding ItemCommonFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment fragment = this.mFragment;
        // Example: after setFragment alone the flags are 0x20, so this block runs and the 0x40
        // block below is skipped. After invalidateAll the flags are 0x40, so both blocks run.
        // Row-only bits 0x1 to 0x10 trigger neither block.
        if ((dirtyFlags & 0x60L) != 0) {
            MineClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

            if (fragment != null) {
                // When fragment is null, the local stays null and every view below has its click
                // listener set to null.
                if (mOnClickListener == null) {
                    mOnClickListener = new MineClickListener();
                }
                // withFragment points the shared instance at the current fragment and returns the
                // instance itself, because fragment is not null here.
                fragmentOnClickAndroidViewViewOnClickListener = mOnClickListener.withFragment(fragment);
            }

            this.backButton.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.settingsButton.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.bannerFrame.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.contentFrame.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            // The rows get the listener on their root views, so a click on a row reaches
            // MineFragment.onClick with that row's root as the argument.
            this.menuOrders.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.menuCoupons.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.menuAddress.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.menuHelp.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.menuAbout.getRoot().setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.vipImage.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.inviteLayout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.idText.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidate. Each icon is loaded through AppCompatResources using
            // the root view's context.
            this.menuOrders.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_mine_enterprise_qualification));
            // The first four rows get the same background colour value and are made visible.
            this.menuOrders.setBgColor(652788932);
            this.menuOrders.setVisible(true);
            this.menuOrders.setTitle("企业资质");
            this.menuCoupons.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_mine_feedback));
            this.menuCoupons.setBgColor(652788932);
            this.menuCoupons.setVisible(true);
            this.menuCoupons.setTitle("意见反馈");
            this.menuAddress.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_mine_kefu));
            this.menuAddress.setBgColor(652788932);
            this.menuAddress.setVisible(true);
            this.menuAddress.setTitle("联系客服");
            this.menuHelp.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_mine_order));
            this.menuHelp.setBgColor(652788932);
            this.menuHelp.setVisible(true);
            this.menuHelp.setTitle("我的订单");
            // menuAbout gets only an icon and a title; setBgColor and setVisible are not called
            // for it.
            this.menuAbout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_mine_setting));
            this.menuAbout.setTitle("设置");
        }
        // Runs on every pass after the two blocks, so each row applies the values just set along
        // with any changes of its own that are pending.
        executeBindingsOn(menuHelp);
        executeBindingsOn(menuAddress);
        executeBindingsOn(menuCoupons);
        executeBindingsOn(menuOrders);
        executeBindingsOn(menuAbout);
    }

    /**
     * One instance serves every wired view. It holds the fragment from the most recent
     * executeBindings that had a non-null fragment.
     */
    public static class MineClickListener implements View.OnClickListener {
        public MineFragment fragment;

        @Override
        public void onClick(View arg0) {
            try {
                try {
                    MineFragment fragment = this.fragment;
                    // Tracking happens before the fast-click check, so every tap is recorded, even
                    // one that is then dropped.
                    ClickTracker.track(arg0);
                    // A click that FastClickGuard treats as too quick returns here without
                    // reaching the fragment.
                    if (FastClickGuard.isFastClick(arg0)) {
                        return;
                    }
                    // An Exception from the fragment's handler is caught and logged below, while
                    // Errors pass through the outer catch.
                    fragment.onClick(arg0);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            } catch (Throwable th) {
                throw th;
            }
        }

        public MineClickListener withFragment(MineFragment fragment) {
            this.fragment = fragment;
            // The field is overwritten even when the fragment is null; in that case null is
            // returned, so callers can clear listeners with the result.
            return fragment == null ? null : this;
        }
    }
}
