package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleTextBindingImpl extends TitleTextBinding2 {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131362802, 1);
	}

	public long dirtyFlags = -1L;

	public TitleTextBindingImpl(View view) {
		this(view, Y(view, 2, null, VIEW_IDS));
	}

	/**
	 * Two slots: the root at 0 and the title at 1, the only entry in VIEW_IDS.
	 */
	private TitleTextBindingImpl(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		f0(view);
		W();
	}

	@Override
	public final boolean Z(int id, int field_id, Object val) {
		return false;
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
}
