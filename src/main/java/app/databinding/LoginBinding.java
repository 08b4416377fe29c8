/*
 * Binds the login screen layout. Seven child ids get slots 1 to 7, mapBindings fills an eight-slot
 * array, and the constructor passes the children to the superclass while keeping the root
 * LinearLayout as rootLayout. No variables are bound, so dirtyFlags only tracks whether a rebind
 * is pending and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.R;
import com.selvevia.velvivia.view.DrawableTextView;

public class LoginBinding extends FragmentLoginBinding
{
	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static SparseIntArray viewIdMap;
	public long dirtyFlags;
	@androidx.annotation.NonNull
	public LinearLayout rootLayout;

	static {
		try {
			try {
				// The slots must agree with the casts in the constructor: slot 6 (cb_agreement) is
				// cast to CheckBox and slot 3 (tv_wechat_login) to DrawableTextView.
				viewIdMap = new SparseIntArray();
				LoginBinding.viewIdMap.put(R.id.fl_back, 1);
				LoginBinding.viewIdMap.put(R.id.iv_close, 2);
				LoginBinding.viewIdMap.put(R.id.tv_wechat_login, 3);
				LoginBinding.viewIdMap.put(R.id.tv_mobile_login, 4);
				LoginBinding.viewIdMap.put(R.id.ll_agreement, 5);
				LoginBinding.viewIdMap.put(R.id.cb_agreement, 6);
				LoginBinding.viewIdMap.put(R.id.tv_agree, 7);
			} catch (Exception e) {
				util.ErrorLogger.log(e);
			}
		} catch (Throwable undeclared0) {
			throw rethrow(undeclared0);
		}

	}

	public LoginBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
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
			// Overwrites the -1 set in the constructor, so hasPendingBindings stays true until the
			// requested rebind clears the flag.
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
		// Accepts any variable id without storing it, because this layout has no bound
		// expressions.
		return true;
	}

	public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the checkbox first (slot 6), then slots 1, 2, 5, 7, 4 and 3. Only
		// the root at slot 0 stays in this class.
		super(bindingComponent, root, 0, (CheckBox)bindings[6], (FrameLayout)bindings[1], (ImageView)bindings[2], (LinearLayout)bindings[5], (TextView)bindings[7], (BLTextView)bindings[4], (DrawableTextView)bindings[3]);
		try {
			try {
				this.dirtyFlags = -1L;
				this.rootLayout = (LinearLayout)bindings[0];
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
	 * Throws the caught Throwable unchecked, so an Error from the constructor or static block
	 * propagates as itself.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
