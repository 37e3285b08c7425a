/*
 * Concrete binding for the refresh list that binds no data; executeBindings only clears the dirty
 * flag. invalidateAll() raises bit 0x1 and requests a rebind, and hasPendingBindings() reports
 * whether that bit is still waiting. Views arrive directly through the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

public final class RefreshListBindingImpl extends RefreshListBinding2 {
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131362768, 1);
		VIEW_IDS.put(2131361999, 2);
		VIEW_IDS.put(2131362535, 3);
		VIEW_IDS.put(2131362000, 4);
	}

	/**
	 * Starts at 0 because the constructor only forwards views and never calls invalidateAll(). hasPendingBindings() is false
	 * until invalidateAll() is called.
	 */
	public long dirtyFlags;

	public RefreshListBindingImpl(DataBindingComponent component, View rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Group group) {
		super(component, rootView, recyclerView, refreshLayout, group);
	}

	@Override
	public final boolean onFieldChange(int id, Object val, int field_id) {
		return false;
	}

	@Override
	public final void executeBindings() {
		// With no views to update, clearing the flag is the whole rebind, and it makes
		// hasPendingBindings() false again.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value would do, since executeBindings never tests individual bits.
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
