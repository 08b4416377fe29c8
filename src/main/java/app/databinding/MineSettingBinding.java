/*
 * Binds the settings screen. One mapBindings pass over 11 slots finds a title include, two
 * item_common_with_desc includes inside contentLayout, five id-mapped views and a centred text
 * view. dirtyFlags is a bit set that setSettingViewModel, invalidateAll and the onChange handlers
 * fill; executeBindings reads it once per pass after copying and clearing it under the lock. That
 * pass observes the view model's flagVisible, hides contentLayout and tvCenter while the flag is
 * true, writes the microphone and camera permission texts on a full invalidate, and then runs each
 * include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class MineSettingBinding extends FragmentSpecificSettingBinding  {

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    @NonNull
    public LinearLayout rootView;
    @NonNull
    public LinearLayout contentLayout;

    public long dirtyFlags ;
    static {
    try {
    // The size 11 matches the slot count given to mapBindings. Index 0 (the root) holds the
    // item_title_layout include in slot 3, and index 2 (contentLayout) holds two
    // item_common_with_desc includes in slots 4 and 5. Each of these slots receives the include's
    // binding object rather than a view, which is why the constructor casts them to binding types.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"item_title_layout"}
            , new int[] {3}
            , new int[] {com.selvevia.velvivia.R.layout.item_title_layout});
        sIncludes.setIncludes(2
            , new String[] {"item_common_with_desc", "item_common_with_desc"}
            , new int[] {4,  5}
            , new int[] {com.selvevia.velvivia.R.layout.item_common_with_desc,  com.selvevia.velvivia.R.layout.item_common_with_desc});
        // Slots 6–10 are plain id lookups. Slots 1 and 2 have no entry here; slot 2 is
        // contentLayout, whose visibility executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvevia.velvivia.R.id.rl_storage, 6);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.item_layout, 7);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_name, 8);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_arrow, 9);
        sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_tip, 10);
    } catch (Exception e){
    util.ErrorLogger.log(e);
}
}
    public MineSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MineSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ItemCommonWithDescBinding) bindings[5]
            , (ItemCommonWithDescBinding) bindings[4]
            , (FrameLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (ItemTitleBinding) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
    try {
    this.dirtyFlags = -1L;
        // Links each include to this binding as its container, so rebind requests from an include
        // are routed through this binding.
        setContainedBinding(this.includeItemFirst);
        setContainedBinding(this.includeItemSecond);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setContainedBinding(this.includeTitle);
        this.tvCenter.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 0x20, the full-invalidate bit that makes the next pass write the
        // fixed texts and compute visibility.
        invalidateAll();
    } catch (Exception e){
    util.ErrorLogger.log(e);
}
}
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because the include bindings run from this
        // binding's executeBindings.
        if (includeTitle.hasPendingBindings()) {
        return true;
    }
        if (includeItemSecond.hasPendingBindings()) {
        return true;
    }
        if (includeItemFirst.hasPendingBindings()) {
        return true;
    }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the title include, 1 for the flagVisible ObservableBoolean
        // registered in executeBindings, and 2 and 3 for the two common includes. Each handler
        // sets its own dirty bit, and an unknown id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeTitleLayout((ItemTitleBinding) object, fieldId);
        case 1 :
            return onChangeFlagVisible((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeCommonLayout((ItemCommonWithDescBinding) object, fieldId);
        case 3 :
            return onChangeCommonLayoutSecond((ItemCommonWithDescBinding) object, fieldId);
    }
        return false;
    }
    @Override
    public boolean setVariable(int  variableId, @Nullable Object  variable) {
        boolean variableSet = true;
            // 22 is the only id accepted, and the same id is passed to notifyPropertyChanged when
            // the view model is set. Any other id leaves the state unchanged and returns false.
            if (22 == variableId) {
                setSettingViewModel((com.selvevia.velvivia.ui.main.mine.setting.SettingHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setSettingViewModel(@Nullable com.selvevia.velvivia.ui.main.mine.setting.SettingHandler SettingViewModel) {
        // Bit 0x10 lies inside the 0x32 mask, so the next pass rereads flagVisible from the new
        // model. The new model may be null.
        this.settingViewModel = SettingViewModel;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
            notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any pending bits are replaced by 0x20,
                // which still enters every branch of executeBindings.
                dirtyFlags = 32L;
        }
            // The includes are invalidated too, so their own bindings run again when
            // executeBindingsOn reaches them.
            includeTitle.invalidateAll();
            includeItemSecond.invalidateAll();
            includeItemFirst.invalidateAll();
            requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    try {
        // Passes the owner on to the three includes after this binding. An exception from any of
        // them is logged, and the includes after it are skipped.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeItemSecond.setLifecycleOwner(lifecycleOwner);
        includeItemFirst.setLifecycleOwner(lifecycleOwner);
    } catch (Exception e){
    util.ErrorLogger.log(e);
    }
}
public final boolean onChangeTitleLayout(ItemTitleBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true lets the base class
        // schedule a rebind; any other field id returns false.
        if (fieldId == com.selvevia.velvivia.BR._all) {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
}
public final boolean onChangeFlagVisible(ObservableBoolean FlagVisible, int fieldId) {
        // A set() on the observed boolean arrives here as BR._all and sets 0x2, one of the bits in
        // the 0x32 mask that recomputes visibility.
        if (fieldId == com.selvevia.velvivia.BR._all) {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
}
public final boolean onChangeCommonLayout(ItemCommonWithDescBinding CommonLayout, int fieldId) {
        // Same pattern as the title handler: a whole-object change of the first common include
        // sets 0x4 and returns true.
        if (fieldId == com.selvevia.velvivia.BR._all) {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
}
public final boolean onChangeCommonLayoutSecond(ItemCommonWithDescBinding CommonLayoutSecond, int fieldId) {
        if (fieldId == com.selvevia.velvivia.BR._all) {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
}
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean flagVisibleGet = null;
        int layoutFlagVisibleViewGONEViewVISIBLE = 0;
        com.selvevia.velvivia.ui.main.mine.setting.SettingHandler settingViewModel = this.settingViewModel;
        boolean layoutFlagVisibleViewVISIBLE = false;

        // 0x32 combines 0x20 (full invalidate), 0x10 (new view model) and 0x2 (flag changed).
        if ((dirtyFlags & 0x32L) != 0) {


                if (settingViewModel != null) {
                    // read settingViewModel.flagVisible
                    flagVisibleGet = settingViewModel.getFlagVisible();
                }
                // Registers local field 1 on the current ObservableBoolean, or drops the old
                // listener when it is null, so later changes reach onChangeFlagVisible.
                this.updateRegistration(1, flagVisibleGet);


                // A null model or a null observable leaves the flag false, so both views end up
                // VISIBLE.
                if (flagVisibleGet != null) {
                    // read settingViewModel.flagVisible.get()
                    layoutFlagVisibleViewVISIBLE = flagVisibleGet.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(layoutFlagVisibleViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the permission section is hidden while the flag is set
                layoutFlagVisibleViewGONEViewVISIBLE = ((layoutFlagVisibleViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidate writes the fixed titles and descriptions of the two permission
        // items: microphone on includeItemFirst and camera on includeItemSecond.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeItemFirst.setTitle("麦克风");
            this.includeItemFirst.setDesc("APP获取麦克风权限，用于在线客服及AI助手功能，发送语音消息");
            this.includeItemSecond.setTitle("相机");
            this.includeItemSecond.setDesc("APP获取相机权限，用于在线客服、意见反馈及AI助手功能，拍摄照片用于上传问题");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: a freshly invalidated binding has dirtyFlags 0x20, and 0x20 & 0x32 is
            // nonzero. If flagVisible is true, both views get View.GONE; if it is false or there
            // is no model, they get View.VISIBLE.
            this.contentLayout.setVisibility(layoutFlagVisibleViewGONEViewVISIBLE);
            this.tvCenter.setVisibility(layoutFlagVisibleViewGONEViewVISIBLE);
        }
        // Runs each include's pending bindings now, after their texts have been set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeItemSecond);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeItemFirst);
    }
}
