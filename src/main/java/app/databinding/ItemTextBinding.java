/*
 * Binds a list item's title, two text lines and an inner view to six values, and tracks which
 * values changed in bit flags so that executeBindings touches only the affected views. Each setter
 * stores its value, ORs in its own bit, announces a property id and requests a rebind, and
 * setVariable routes generic ids to those setters. executeBindings snapshots and clears the flags
 * under the lock, derives colours, visibility and text size from the snapshot, and applies only
 * the updates whose mask overlaps it. Bit 256, set by invalidateAll, is part of every mask, so a
 * full invalidation refreshes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;

public class ItemTextBinding extends ItemCommonWithDescBinding
{
	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static SparseIntArray viewIdMap;
	public long dirtyFlags;
	@androidx.annotation.NonNull
	public FrameLayout rootLayout;
	@androidx.annotation.NonNull
	public View itemLayout;

	static {
		try {
			try {
				viewIdMap = new SparseIntArray();
				// Only the two layouts are looked up by id. Slots 1 to 4 come from the layout's
				// binding tags, which the constructor clears with setTag(null).
				ItemTextBinding.viewIdMap.put(com.selvevia.velvivia.R.id.rl_root, 5);
				ItemTextBinding.viewIdMap.put(com.selvevia.velvivia.R.id.item_layout, 6);
			} catch (Exception e) {
				util.ErrorLogger.log(e);
			}
		} catch (Throwable undeclared0) {
			throw rethrow(undeclared0);
		}

	}

	public ItemTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
	}

	@Override
	public void setDesc(@androidx.annotation.Nullable String desc) {
		this.subtitle = desc;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setSubtitle(@androidx.annotation.Nullable String subtitle) {
		this.description = subtitle;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void setLeftIconRes(@androidx.annotation.Nullable Integer leftIconRes) {
		this.leftIconRes = leftIconRes;
		synchronized (this) {
			this.dirtyFlags |= 16L;
		}

		this.notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public void setRightIconRes(@androidx.annotation.Nullable Integer rightIconRes) {
		this.rightIconRes = rightIconRes;
		synchronized (this) {
			this.dirtyFlags |= 128L;
		}

		this.notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setIconDrawable(@androidx.annotation.Nullable Drawable iconDrawable) {
		try {
			try {
				this.iconDrawable = iconDrawable;
			} catch (Exception e) {
				util.ErrorLogger.log(e);
			}
		} catch (Throwable undeclared0) {
			throw rethrow(undeclared0);
		}

	}

	@Override
	public void setTitleColor(@androidx.annotation.Nullable Integer titleColor) {
		try {
			try {
				this.titleColor = titleColor;
			} catch (Exception e) {
				util.ErrorLogger.log(e);
			}
		} catch (Throwable undeclared0) {
			throw rethrow(undeclared0);
		}

	}

	@Override
	public void setShowDivider(boolean showDivider) {
		this.showDivider = showDivider;
		synchronized (this) {
			this.dirtyFlags |= 32L;
		}

		this.notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void setTitle(@androidx.annotation.Nullable String title) {
		this.title = title;
		synchronized (this) {
			this.dirtyFlags |= 64L;
		}

		this.notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 256 rather than OR-ing it in. Every mask in executeBindings includes 256, so
			// the next pass rewrites every bound view.
			this.dirtyFlags = 256L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		// Ids 4, 5, 6, 7, 21 and 23 match the ids the setters pass to notifyPropertyChanged, and
		// 14 and 12 go to the two store-only setters. Any other id returns false. A value of the
		// wrong type throws ClassCastException, and null for id 21 throws when it is unboxed to
		// boolean.
		boolean handled = true;
		if(14 == variableId) {
			this.setTitleColor((Integer)variable);
		} else if(4 == variableId) {
			this.setDesc((String)variable);
		} else if(5 == variableId) {
			this.setSubtitle((String)variable);
		} else if(12 == variableId) {
			this.setIconDrawable((Drawable)variable);
		} else if(6 == variableId) {
			this.setLeftIconRes((Integer)variable);
		} else if(21 == variableId) {
			this.setShowDivider((Boolean)variable);
		} else if(23 == variableId) {
			this.setTitle((String)variable);
		} else {
			if(7 != variableId) {
				return false;
			}

			this.setRightIconRes((Integer)variable);
		}

		return handled;
	}

	@Override
	public void executeBindings() {
		long dirty;
		// Because the flags are read and cleared under the lock, a setter that runs during this
		// pass sets a fresh bit and requests another pass instead of being lost.
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		String subtitleText = this.subtitle;
		String descriptionText = this.description;
		Integer leftIcon = this.leftIconRes;
		boolean dividerShown = this.showDivider;
		String titleText = this.title;
		Integer rightIcon = this.rightIconRes;
		boolean leftIconMissing;
		// Mask 272 is bit 16 (leftIconRes) plus the full-refresh bit 256.
		if((dirty & 272L) != 0L) {
			leftIconMissing = leftIcon == null;
			if((dirty & 272L) != 0L) {
				if(leftIconMissing) {
					dirty |= 1024L;
					dirty |= 65536L;
				} else {
					dirty |= 512L;
					dirty |= 32768L;
				}
			}
		} else {
			leftIconMissing = false;
		}

		int dividerVisibility;
		// Mask 288 is bit 32 (showDivider) plus 256. Outside this branch dividerVisibility stays
		// 0, but it is not applied, because setVisibility below uses the same mask.
		if((dirty & 288L) != 0L) {
			if((dirty & 288L) != 0L) {
				if(dividerShown) {
					dirty |= 4096L;
				} else {
					dirty |= 2048L;
				}
			}

			if(dividerShown) {
				dividerVisibility = 0;
			} else {
				dividerVisibility = 8;
			}
		} else {
			dividerVisibility = 0;
		}

		boolean rightIconMissing;
		// Mask 384 is bit 128 (rightIconRes) plus 256.
		if((dirty & 384L) != 0L) {
			rightIconMissing = rightIcon == null;
			if((dirty & 384L) != 0L) {
				if(rightIconMissing) {
					dirty |= 16384L;
				} else {
					dirty |= 8192L;
				}
			}
		} else {
			rightIconMissing = false;
		}

		// Without a bound value, fall back to default colours and a text size of 13.
		int backgroundColor = 0;
		int textColor = 0;
		// Example: after setLeftIconRes(null) the snapshot holds 16. Since 16 & 272 is non-zero
		// and leftIconMissing is true, both colours take their defaults. A non-null value is used
		// unchanged for both.
		if((dirty & 272L) != 0L) {
			if(leftIconMissing) {
				backgroundColor = -1118482;
			} else {
				backgroundColor = leftIcon.intValue();
			}

			if(leftIconMissing) {
				textColor = -6710887;
			} else {
				textColor = leftIcon.intValue();
			}
		}

		int textSize = 0;
		// Example: setRightIconRes(18) sets bit 128. Since 128 & 384 is non-zero, textSize becomes
		// 18 and is passed to BindingAdapters.setTextSize.
		if((dirty & 384L) != 0L) {
			if(rightIconMissing) {
				textSize = 13;
			} else {
				textSize = rightIcon.intValue();
			}
		}

		if((dirty & 272L) != 0L) {
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
			this.subtitleView.setTextColor(textColor);
		}

		if((dirty & 288L) != 0L) {
			this.itemLayout.setVisibility(dividerVisibility);
		}

		// Mask 320 is bit 64 (title) plus 256. Masks 260 and 258 below cover description and
		// subtitle in the same way.
		if((dirty & 320L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
		}

		if((dirty & 260L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, descriptionText);
		}

		if((dirty & 384L) != 0L) {
			com.velvivia.base.BindingAdapters.setTextSize(this.subtitleView, textSize);
		}

		if((dirty & 258L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, subtitleText);
		}

	}

	/**
	 * The superclass gets slots 6 and 5 for its two layouts and slots 1 to 3 for the TextViews.
	 * Slots 0 and 4 are kept here as rootLayout and itemLayout.
	 */
	public ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout)bindings[6], (BLRelativeLayout)bindings[5], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
		try {
			try {
				// All bits are set until invalidateAll narrows them to 256 and requests the first
				// rebind.
				this.dirtyFlags = -1L;
				this.rootLayout = (FrameLayout)bindings[0];
				this.rootLayout.setTag((Object)null);
				this.itemLayout = (View)bindings[4];
				this.itemLayout.setTag((Object)null);
				this.titleView.setTag((Object)null);
				this.subtitleView.setTag((Object)null);
				this.descriptionView.setTag((Object)null);
				this.setRootTag(root);
				this.invalidateAll();
			} catch (Exception e) {
				util.ErrorLogger.log(e);
			}
		} catch (Throwable undeclared0) {
			throw rethrow(undeclared0);
		}

	}

	/**
	 * Passes Errors caught by the outer handler on unchanged, while Exceptions are logged and
	 * swallowed by the inner one.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
