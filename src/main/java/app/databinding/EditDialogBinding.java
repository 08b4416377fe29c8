/*
 * Binds the edit dialog layout. Five child ids get slots 1 to 5 in a static table, mapBindings
 * fills a six-slot array with the root at slot 0, and the constructor passes three EditTexts, the
 * root and two TextViews to the superclass. No variables are bound, so setVariable accepts every
 * id without storing it, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.selvevia.velvivia.R;

public class EditDialogBinding extends DialogDebugBallStandardDialogBinding
{
	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static SparseIntArray viewIdMap;
	public long dirtyFlags;

	static {
		try {
			try {
				// Each slot here must match a cast in the three-argument constructor, and the size
				// 6 given to mapBindings must stay one more than the highest slot.
				viewIdMap = new SparseIntArray();
				EditDialogBinding.viewIdMap.put(R.id.et_dialog_bg, 1);
				EditDialogBinding.viewIdMap.put(R.id.et_dialog_title, 2);
				EditDialogBinding.viewIdMap.put(R.id.et_dialog_content, 3);
				EditDialogBinding.viewIdMap.put(R.id.tv_back, 4);
				EditDialogBinding.viewIdMap.put(R.id.tv_gen_dialog, 5);
			} catch (Exception e) {
				util.ErrorLogger.log(e);
			}
		} catch (Throwable undeclared0) {
			throw rethrow(undeclared0);
		}

	}

	public EditDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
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
			// Bit 1 is the only flag this class uses. It stays set, and hasPendingBindings stays
			// true, until the rebind requested below runs executeBindings.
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

	public EditDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 (et_dialog_content) is passed before slot 2 (et_dialog_title) because the order
		// follows the superclass parameters. Renumbering the table above means rechecking these
		// casts.
		super(bindingComponent, root, 0, (EditText)bindings[1], (EditText)bindings[3], (EditText)bindings[2], (BLLinearLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[5]);
		try {
			try {
				// The all-ones value set here is replaced by the single bit that invalidateAll
				// writes below.
				this.dirtyFlags = -1L;
				this.inputLayout.setTag((Object)null);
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
	 * Lets the outer catch rethrow Errors unchanged without declaring them. Exceptions never reach
	 * it because the inner catch logs and swallows them.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
