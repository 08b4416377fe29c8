/*
 * Binds a layout with an ExoPlayer PlayerView inside a LinearLayout root. video_view gets slot 1,
 * mapBindings fills a two-slot array, and the constructor gives the PlayerView to the superclass
 * while keeping the root as videoContainer. No variables are bound, so the dirty flag only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selvevia.velvivia.R;

public class VideoBinding extends FragmentCamera5Binding
{
	@androidx.annotation.Nullable
	public static final ViewDataBinding.IncludedLayouts includes = null;
	@androidx.annotation.Nullable
	public static SparseIntArray viewIdMap;
	public long dirtyFlags;
	@androidx.annotation.NonNull
	public LinearLayout videoContainer;

	static {
		try {
			try {
				viewIdMap = new SparseIntArray();
				VideoBinding.viewIdMap.put(R.id.video_view, 1);
			} catch (Exception e) {
				util.ErrorLogger.log(e);
			}
		} catch (Throwable undeclared0) {
			throw rethrow(undeclared0);
		}

	}

	public VideoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// Size 2 is the root slot plus slot 1 for video_view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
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
			// Setting bit 1 and requesting a rebind schedules executeBindings, which clears the
			// flag. hasPendingBindings is true in between.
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
		// Accepts every id without storing it, because nothing in this layout reads a variable.
		return true;
	}

	public VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The cast runs before the try block, so if video_view is not a PlayerView the
		// ClassCastException propagates instead of being logged.
		super(bindingComponent, root, 0, (PlayerView)bindings[1]);
		try {
			try {
				this.dirtyFlags = -1L;
				this.videoContainer = (LinearLayout)bindings[0];
				this.videoContainer.setTag((Object)null);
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
	 * Throws any Throwable unchecked, which lets the outer catch pass Errors on as themselves.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
