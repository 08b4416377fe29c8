/*
 * Concrete binding for the splash layout. A static table gives nine child ids slots 1 to 9, and
 * mapBindings fills a ten-slot array from the inflated root. The constructor passes the children
 * to SplashBaseBinding and keeps the ConstraintLayout root as ctlRoot. The layout binds no
 * variables, so invalidateAll, executeBindings and hasPendingBindings just set, clear and test one
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.selvevia.velvivia.view.round.RoundImageView;

import org.libpag.PAGImageView;

public class SplashBinding extends SplashBaseBinding
{
	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static SparseIntArray viewIdMap;
	public long dirtyFlags;
	@androidx.annotation.NonNull
	public ConstraintLayout ctlRoot;

	static {
		try {
			try {
				// The size 10 passed to mapBindings is one more than the highest slot here. Adding
				// a view means adding a slot, raising that size and adding a cast in the
				// constructor.
				viewIdMap = new SparseIntArray();
				SplashBinding.viewIdMap.put(com.selvevia.velvivia.R.id.view_center_horizontal, 1);
				SplashBinding.viewIdMap.put(com.selvevia.velvivia.R.id.iv_splash_slogan_1, 2);
				SplashBinding.viewIdMap.put(com.selvevia.velvivia.R.id.iv_splash_slogan_2, 3);
				SplashBinding.viewIdMap.put(com.selvevia.velvivia.R.id.iv_splash_text, 4);
				SplashBinding.viewIdMap.put(com.selvevia.velvivia.R.id.fl_ad, 5);
				SplashBinding.viewIdMap.put(com.selvevia.velvivia.R.id.iv_ad, 6);
				SplashBinding.viewIdMap.put(com.selvevia.velvivia.R.id.pag_view, 7);
				SplashBinding.viewIdMap.put(com.selvevia.velvivia.R.id.tv_skip, 8);
				SplashBinding.viewIdMap.put(com.selvevia.velvivia.R.id.iv_ad_click, 9);
			} catch (Exception e) {
				util.ErrorLogger.log(e);
			}
		} catch (Throwable undeclared0) {
			throw rethrow(undeclared0);
		}

	}

	public SplashBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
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
			// Bit 1 is the only flag. It is cleared by the executeBindings pass that requestRebind
			// schedules.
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
		// Every variable id is reported as handled and nothing is stored, since no view reads a
		// variable.
		return true;
	}

	public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow SplashBaseBinding's parameter order: slot 5 (fl_ad) goes to flAd, slot
		// 9 (iv_ad_click) to ivAdClick, and slot 1 (view_center_horizontal) comes last. They run
		// before the try block, so a type mismatch propagates.
		super(bindingComponent, root, 0, (FrameLayout)bindings[5], (ImageView)bindings[6], (RoundImageView)bindings[9], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (PAGImageView)bindings[7], (BLTextView)bindings[8], (View)bindings[1]);
		try {
			try {
				this.dirtyFlags = -1L;
				// Slot 0 holds the root, which is not in viewIdMap and is kept only in this class.
				this.ctlRoot = (ConstraintLayout)bindings[0];
				this.ctlRoot.setTag((Object)null);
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
	 * Rethrows Errors from the outer catch unchanged without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
