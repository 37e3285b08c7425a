/*
 * Finds the spinner-pager views through mapBindings and binds no data, so executeBindings just
 * clears the pending flag. The constructor calls invalidateAll() last, which requests one empty
 * rebind right after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public final class SpinnerPagerBindingImpl extends SpinnerPagerBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131362488, 1);
		VIEW_IDS.put(2131362441, 2);
		VIEW_IDS.put(2131362442, 3);
		VIEW_IDS.put(2131362450, 4);
	}

	/**
	 * Starts with every bit set until the constructor's invalidateAll() sets it to 0x2.
	 */
	public long dirtyFlags = -1L;

	public SpinnerPagerBindingImpl(View view) {
		this(view, mapBindings(null, view, 5, null, VIEW_IDS));
	}

	private SpinnerPagerBindingImpl(View view, Object[] bindings) {
		// Slot 1 is the image button, passed last to follow the parent's parameter order; slot 0
		// is the LinearLayout root.
		super(null, view, (Spinner) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[4], (ImageButton) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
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
			this.dirtyFlags = 0x2;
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
