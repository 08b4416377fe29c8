/*
 * Binds a layout whose only referenced view is its root LinearLayout. No id table is needed, so
 * mapBindings fills a one-slot array and the constructor hands slot 0 to the superclass. With no
 * variables or observed fields, the dirty flag only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LinearBinding extends ItemLearnCalendarChapterListBinding
{
	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static final SparseIntArray viewIdMap = null;
	public long dirtyFlags;

	public LinearBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// Size 1 covers just the root slot. viewIdMap is null because no child is looked up by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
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
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		// Returns true for every id without storing anything, so any variable a caller sets is
		// treated as handled.
		return true;
	}

	public LinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The cast runs before the try block, so a root that is not a LinearLayout throws here
		// instead of being logged.
		super(bindingComponent, root, 0, (LinearLayout)bindings[0]);
		try {
			try {
				this.dirtyFlags = -1L;
				this.rootLayout.setTag((Object)null);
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
	 * Lets the outer catch pass Errors on unchanged without declaring them.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
