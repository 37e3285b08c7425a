/*
 * Finds the title view through mapBindings, with the ConstraintLayout root in slot 0 and the title
 * in slot 1, and binds no data. invalidateAll() sets bit 0x1, and the empty executeBindings clears
 * it.
 */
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

	/**
	 * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x1.
	 */
	public long dirtyFlags = -1L;

	public TitleTextBindingImpl(View view) {
		this(view, mapBindings(null, view, 2, null, VIEW_IDS));
	}

	private TitleTextBindingImpl(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int id, Object val, int field_id) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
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
}
