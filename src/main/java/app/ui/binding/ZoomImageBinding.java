/*
 * Concrete binding that holds a single zoomable SubsamplingScaleImageView and binds no data. Being
 * final rather than abstract, it runs the dirty-flag cycle itself: invalidateAll() sets bit 0x1
 * and requests a rebind, executeBindings clears the flag, and hasPendingBindings() reports whether
 * a rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ZoomImageBinding extends ViewDataBinding {

	public static final int DEFAULT_ID = 0;
	/**
	 * Taken from the constructor's view parameter, which is stored apart from rootView.
	 */
	public final SubsamplingScaleImageView imageView;

	/**
	 * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
	 */
	public long dirtyFlags;

	public ZoomImageBinding(DataBindingComponent component, View rootView, SubsamplingScaleImageView view) {
		super(component, rootView, DEFAULT_ID);

		this.imageView = view;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// No views depend on data, so clearing the flag completes the rebind.
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final boolean onFieldChange(int id, Object val, int field_id) {
		return false;
	}

    /**
     * No variable is declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
