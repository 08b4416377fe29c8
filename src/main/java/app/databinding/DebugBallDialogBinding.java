/*
 * Binds a debug dialog layout that embeds three included layouts and turns on copy-on-long-click
 * for three text views. Static tables built at class load tell mapBindings where each included
 * layout and each view with an id goes in a 20-slot array. The constructor then casts those slots
 * into the superclass fields. Dirty bits track pending work: 0x8 means a full rebind, and 0x1, 0x2
 * and 0x4 record changes reported by the three included bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding first and
 * then forward to the three included bindings, so the whole tree is refreshed together.
 */
package app.databinding;

import android.view.View;

public class DebugBallDialogBinding extends DialogDebugBallBinding {
    @androidx.annotation.Nullable
    public static androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        try {
            // The size 20 matches the slot count passed to mapBindings. setIncludes on index 0
            // places the three included layouts, found under the root view, into slots 4, 5 and 6.
            sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
            sIncludes.setIncludes(0,
                new String[] {"dialog_debug_ball_extra", "dialog_debug_ball_standard_dialog", "dialog_debug_ball_router_dialog"},
                new int[] {4, 5, 6},
                new int[] {com.selvevia.velvivia.R.layout.dialog_debug_ball_extra,
                    com.selvevia.velvivia.R.layout.dialog_debug_ball_standard_dialog,
                    com.selvevia.velvivia.R.layout.dialog_debug_ball_router_dialog
                });
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }
    @androidx.annotation.Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
            // Maps each view id to its slot, from 7 to 19. These come after the root at 0, the
            // tag-located views at 1 to 3 and the includes at 4 to 6.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.selvevia.velvivia.R.id.root, 7);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.ll_server, 8);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_cur_server, 9);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_help, 10);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_channel, 11);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_build_date, 12);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_chuck, 13);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.switch_course_unlock, 14);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_standard_dialog, 15);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_clear_data, 16);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_router_dialog, 17);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.switch_preview_miniprogram, 18);
            sViewsWithIds.put(com.selvevia.velvivia.R.id.tv_more, 19);
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }
    // views
    @androidx.annotation.NonNull
    public android.widget.FrameLayout rootLayout;

    public DebugBallDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the tree once and returns the 20-slot array that the next constructor
        // unpacks. It reads both static tables, which class loading fills before any constructor
        // can run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DebugBallDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching the
        // three cases in onFieldChange. Each slot is cast to the type the superclass expects,
        // outside the try, so a view of another type at a slot throws ClassCastException here.
        super(bindingComponent, root, 3
            , (DialogDebugBallStandardDialogBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (DialogDebugBallRouterDialogBinding) bindings[6]
            , (DialogDebugBallExtraBinding) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        try {
            // Starting with every bit set marks everything dirty until invalidateAll below narrows
            // it to 0x8.
            this.mDirtyFlags = -1L;
            // Makes this binding the container of each included binding, so their rebind requests
            // run through this one.
            setContainedBinding(this.includeTitleBar);
            this.rootLayout = (android.widget.FrameLayout) bindings[0];
            this.rootLayout.setTag(null);
            setContainedBinding(this.layoutButtonsBar);
            setContainedBinding(this.includeHeaderBar);
            this.tvLeft.setTag(null);
            this.viewSetting.setTag(null);
            this.tvRight.setTag(null);
            // Stores this binding on the root view, which is how a later lookup on the same view
            // finds it.
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate replaces any pending include bits,
                // because executeBindings refreshes every include anyway.
                mDirtyFlags = 0x8L;
        }
        this.includeHeaderBar.invalidateAll();
        includeTitleBar.invalidateAll();
        this.layoutButtonsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, the first included binding with pending work
        // ends the search with true.
        if (this.includeHeaderBar.hasPendingBindings()) {
            return true;
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (this.layoutButtonsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        try {
            // The superclass call attaches the owner to this binding, and each include then
            // receives the same owner, so the whole tree shares one lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            this.includeHeaderBar.setLifecycleOwner(lifecycleOwner);
            includeTitleBar.setLifecycleOwner(lifecycleOwner);
            this.layoutButtonsBar.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            util.ErrorLogger.log(e);
        }
    }


	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the observed-field index: 0 is the extra layout, 1 the standard dialog
		// layout and 2 the router layout. Any other id falls through and returns false.
		switch (localFieldId) {
			case 0 :
			{
				return onChangeMboundView4((DialogDebugBallExtraBinding) object, fieldId);
			}
			case 1 :
			{
				return onChangeActionBar((DialogDebugBallStandardDialogBinding) object, fieldId);
			}
			case 2 :
			{
				return onChangeMboundView6((DialogDebugBallRouterDialogBinding) object, fieldId);
			}
		}
		return false;
	}
	/**
	 * Only fieldId 0 marks bit 0x2; any other field id returns false and leaves the flags
	 * untouched.
	 */
	public final boolean onChangeActionBar(DialogDebugBallStandardDialogBinding ActionBar, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.mDirtyFlags |= 0x2L;
		}
		return true;
	}
	/**
	 * Same pattern as above, but for the router include, which sets bit 0x4.
	 */
	public final boolean onChangeMboundView6(DialogDebugBallRouterDialogBinding MboundView6, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.mDirtyFlags |= 0x4L;
		}
		return true;
	}
	/**
	 * Same pattern for the extra include, which sets bit 0x1.
	 */
	public final boolean onChangeMboundView4(DialogDebugBallExtraBinding MboundView4, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
			this.mDirtyFlags |= 0x1L;
		}
		return true;
	}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change reported while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The long-click copy adapters run only on a full invalidate (bit 0x8). A change limited
        // to an include, with bits 0x1 to 0x4, skips them.
        if ((dirtyFlags & 0x8L) != 0) {
                com.velvivia.base.BindingAdapters.copyOnLongClick(this.tvLeft, true);
                com.velvivia.base.BindingAdapters.copyOnLongClick(this.viewSetting, true);
                com.velvivia.base.BindingAdapters.copyOnLongClick(this.tvRight, true);
        }
        // Runs each include's pending bindings whatever this binding's flags are, so an include's
        // own changes appear in the same pass.
        executeBindingsOn(this.includeHeaderBar);
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(this.layoutButtonsBar);
    }
    // dirty flag
    public long mDirtyFlags;
}
