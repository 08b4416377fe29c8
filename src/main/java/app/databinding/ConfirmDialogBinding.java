/*
 * Binds the confirm dialog layout to view references. A static table gives each of five child view
 * ids a slot, and mapBindings fills a six-slot array with the root at slot 0. The constructor then
 * hands those slots to the superclass and tags the root. The layout binds no variables, so the
 * dirty-flag methods only record whether a rebind is pending, and executeBindings just clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;

public class ConfirmDialogBinding extends DialogSelectCommonBinding
{
	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static SparseIntArray viewIdMap;
	public long dirtyFlags;

	static {
		try {
			try {
				// Slot numbers index the array that mapBindings returns, so the size 6 passed in
				// the constructor must stay one more than the highest slot here.
				viewIdMap = new SparseIntArray();
				ConfirmDialogBinding.viewIdMap.put(R.id.tv_title, 1);
				ConfirmDialogBinding.viewIdMap.put(R.id.tv_content, 2);
				ConfirmDialogBinding.viewIdMap.put(R.id.tv_cancel, 3);
				ConfirmDialogBinding.viewIdMap.put(R.id.view_space, 4);
				ConfirmDialogBinding.viewIdMap.put(R.id.tv_confirm, 5);
			} catch (Exception e) {
				util.ErrorLogger.log(e);
			}
		} catch (Throwable undeclared0) {
			throw rethrow(undeclared0);
		}

	}

	public ConfirmDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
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
			// Writing 1 keeps hasPendingBindings true until the rebind requested next runs
			// executeBindings and clears the flag.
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
		return true;
	}

	public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the superclass's parameter order, not slot order, so slot 3
		// (tv_cancel) comes before slot 1 (tv_title). Each cast must match the view type in its
		// slot, and because the casts run before the try block, a mismatch propagates instead of
		// being logged.
		super(bindingComponent, root, 0, (BLLinearLayout)bindings[0], (BLTextView)bindings[3], (BLTextView)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (View)bindings[4]);
		try {
			try {
				this.dirtyFlags = -1L;
				this.containerLayout.setTag((Object)null);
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
	 * Throws any Throwable without declaring it. The outer catch uses it to pass Errors on
	 * unchanged, while the inner catch logs and swallows Exceptions.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
