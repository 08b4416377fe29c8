/*
 * Binds a settings screen of two container layouts, an included title bar, six included common
 * rows and a logout button, and fills the title and rows with fixed texts. The seven included
 * bindings are observed as local fields: a whole-object change in one of them ORs its own bit into
 * mDirtyFlags. invalidateAll sets bit 128, the only bit that makes executeBindings write the
 * texts. Rebinds, invalidation, pending checks and lifecycle owner changes are forwarded to the
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import util.ErrorLogger;

public class SettingsBinding extends SettingFragmentBinding {
  @Nullable
  public static ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  static {
      try {
          // Ten slots in all. Slot 0 includes the title layout at slot 2, slot 1 includes six
          // item_common rows at slots 3 to 8, and the logout button is the one plain id, at slot
          // 9.
          sIncludes = new ViewDataBinding.IncludedLayouts(10);
          sIncludes.setIncludes(
              0
              , new String[] {"item_title_layout"}
              , new int[] {2}
              , new int[] {R.layout.item_title_layout});
          sIncludes.setIncludes(
              1
              , new String[] {"item_common", "item_common", "item_common", "item_common", "item_common", "item_common"}
              , new int[] {3, 4, 5, 6, 7, 8}
              , new int[] {R.layout.item_common, R.layout.item_common, R.layout.item_common, R.layout.item_common, R.layout.item_common, R.layout.item_common});
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R.id.btn_logout, 9);
      } catch (Exception e) {
          ErrorLogger.log(e);
      }
  }

  @androidx.annotation.NonNull
  public LinearLayout layoutBottom;

  @androidx.annotation.NonNull
  public LinearLayout layoutTop;

  public long mDirtyFlags;

  public SettingsBinding(@Nullable final DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public SettingsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // A local field count of 7 gives one observable slot per included binding. mapBindings has
    // already put those bindings, not views, in slots 2 to 8.
    super(bindingComponent, root, 7
        , (BLTextView) bindings[9]
        , (ItemCommonBinding) bindings[3]
        , (ItemCommonBinding) bindings[6]
        , (ItemCommonBinding) bindings[5]
        , (ItemCommonBinding) bindings[4]
        , (ItemCommonBinding) bindings[7]
        , (ItemCommonBinding) bindings[8]
        , (ItemTitleBinding) bindings[2]
        );
    try {
        this.mDirtyFlags = -1L;
        // Each included binding is registered as contained so that rebind requests from it are
        // routed through this parent.
        setContainedBinding(this.accountItem);
        setContainedBinding(this.aboutItem);
        setContainedBinding(this.feedbackItem);
        setContainedBinding(this.updateItem);
        setContainedBinding(this.privacyItem);
        setContainedBinding(this.cacheItem);
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[1];
        this.layoutBottom.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    } catch (Exception e) {
        ErrorLogger.log(e);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a change arriving during the work below is
    // kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fixed texts are bound only after a full invalidation
    if ((dirtyFlags & 128L) != 0) {
        // Example: after construction the flags are 128, and 128 & 128 is nonzero, so every title
        // is written. A later case 3 change alone gives 0x8, and 8 & 128 is 0, so only the child
        // bindings run.
        accountItem.setTitle("关于我们");
        aboutItem.setTitle("已收集个人信息清单");
        feedbackItem.setTitle("隐私");
        updateItem.setTitle("安全中心");
        privacyItem.setTitle("第三方信息共享清单");
        cacheItem.setTitle("版本升级");
        titleBar.setLoading(true);
        titleBar.setTitle("设置");
    }
    // The children run on every pass whatever bits were set, so their own pending changes apply
    // even when no text is rewritten.
    executeBindingsOn(this.titleBar);
    executeBindingsOn(this.accountItem);
    executeBindingsOn(this.updateItem);
    executeBindingsOn(this.feedbackItem);
    executeBindingsOn(this.aboutItem);
    executeBindingsOn(this.privacyItem);
    executeBindingsOn(this.cacheItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Checks this binding's flags first, then each included binding in turn; the first pending
      // one ends the scan.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (accountItem.hasPendingBindings()) {
        return true;
    }
    if (updateItem.hasPendingBindings()) {
        return true;
    }
    if (feedbackItem.hasPendingBindings()) {
        return true;
    }
    if (aboutItem.hasPendingBindings()) {
        return true;
    }
    if (privacyItem.hasPendingBindings()) {
        return true;
    }
    if (cacheItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Assigns rather than ORs, so bits from earlier child changes are dropped. Each child
            // is invalidated and re-executed anyway.
            mDirtyFlags = 128;
    }
    titleBar.invalidateAll();
    accountItem.invalidateAll();
    updateItem.invalidateAll();
    feedbackItem.invalidateAll();
    aboutItem.invalidateAll();
    privacyItem.invalidateAll();
    cacheItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      // localFieldId picks the included binding. Case 0 sets bit 0x1, 1 sets 0x2, 2 sets 0x4, 3
      // sets 0x8, 4 sets 0x10, 5 sets 0x20 and 6 sets 0x40. An id outside 0 to 6 returns false.
      switch (localFieldId) {
            case 0 :
                return onChangeCommonItemAbout((ItemCommonBinding)object, fieldId);
            case 1 :
                return onChangeCommonItemPrivacy((ItemCommonBinding)object, fieldId);
            case 2 :
                return onChangeTitleItem((ItemTitleBinding)object, fieldId);
            case 3 :
                return onChangeCommonItemSafety((ItemCommonBinding)object, fieldId);
            case 4 :
                return onChangeCommonItemShare((ItemCommonBinding)object, fieldId);
            case 5 :
                return onChangeCommonItemVersion((ItemCommonBinding)object, fieldId);
            case 6 :
                return onChangeCommonItemSettings((ItemCommonBinding)object, fieldId);
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
      try {
          // The base call runs first. If it or any child throws, the error is logged and the
          // remaining included bindings keep their old owner.
          super.setLifecycleOwner(lifecycleOwner);
          titleBar.setLifecycleOwner(lifecycleOwner);
          accountItem.setLifecycleOwner(lifecycleOwner);
          updateItem.setLifecycleOwner(lifecycleOwner);
          feedbackItem.setLifecycleOwner(lifecycleOwner);
          aboutItem.setLifecycleOwner(lifecycleOwner);
          privacyItem.setLifecycleOwner(lifecycleOwner);
          cacheItem.setLifecycleOwner(lifecycleOwner);
      } catch (Exception e) {
          ErrorLogger.log(e);
      }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
      // Accepts any id without storing the value; every text this binding writes is a constant.
      return true;
  }

  public final boolean onChangeCommonItemAbout(final ItemCommonBinding CommonItemAbout,
      final int fieldId) {
      // Only fieldId 0, a change of the whole included binding, marks this binding dirty. A true
      // result lets the base class schedule a rebind.
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
              return true;
          }
      }
      return false;
  }

  public final boolean onChangeTitleItem(final ItemTitleBinding TitleItem, final int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x4L;
              return true;
          }
      }
      return false;
  }

  public final boolean onChangeCommonItemSafety(final ItemCommonBinding CommonItemSafety,
      final int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x8L;
              return true;
          }
      }
      return false;
  }

  public final boolean onChangeCommonItemVersion(final ItemCommonBinding CommonItemVersion,
      final int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x20L;
              return true;
          }
      }
      return false;
  }

  public final boolean onChangeCommonItemSettings(final ItemCommonBinding CommonItemSettings,
      final int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x40L;
              return true;
          }
      }
      return false;
  }

  public final boolean onChangeCommonItemShare(final ItemCommonBinding CommonItemShare,
      final int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x10L;
              return true;
          }
      }
      return false;
  }

  public final boolean onChangeCommonItemPrivacy(final ItemCommonBinding CommonItemPrivacy,
      final int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x2L;
              return true;
          }
      }
      return false;
  }
}
