package app.ui.binding;

import android.view.View;

import com.talderix.dravivio.views.subscaleview.SubsamplingScaleImageView;

import b0.c_2;
import b0.h_2;

public final class ZoomImageBinding extends h_2 {

	public static final int DEFAULT_ID = 0;
	public final SubsamplingScaleImageView imageView;

	/**
	 * Starts at 0, and the constructor never calls W(), so U() reports false until W() runs.
	 */
	public long dirtyFlags;

	public ZoomImageBinding(c_2 component, View rootView, SubsamplingScaleImageView view) {
		super(DEFAULT_ID, rootView, component);

		this.imageView = view;
	}

	@Override
	public final void P() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final void W() {
		synchronized (this) {
			this.dirtyFlags = 0x1;
		}
		b0();
	}

	@Override
	public final boolean U() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final boolean Z(int id, int field_id, Object val) {
		return false;
	}
}
