/*
 * Binds a history item's button. Its visibility comes from the view model's row visibility for the
 * item's position, and its click listener from the view model. The table view goes to the parent,
 * and the button is kept here. executeBindings uses mask 0x7 for visibility and mask 0x6 for the
 * listener, and both masks cover the 0x4 that invalidateAll() sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.cardview.widget.CardView;

import app.harvest4.HarvestHistoryViewModel2;

public final class TableBindingImpl extends TableBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131363022, 2);
	}

	public long dirtyFlags = -1L;

	public final Button button;

	public TableBindingImpl(View view) {
		this(view, mapBindings(null, view, 3, null, VIEW_IDS));
	}

	private TableBindingImpl(View view, Object[] bindings) {
		super(null, view, (TableLayout) bindings[2]);
		((CardView) bindings[0]).setTag(null);
		this.button = (Button) bindings[1];
		this.button.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int id, Object val, int field_id) {
		return false;
	}

	@Override
	public final void executeBindings() {
		int visibility;
		View.OnClickListener clickHandler;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Integer itemId = this.itemId;
		HarvestHistoryViewModel2 viewModel = this.viewModel;
		if ((dirtyFlags & ((long) 0x7)) != 0) {
			// A null itemId unboxes to 0, so visibility is requested for position 0.
			int position = safeUnbox(itemId);
			if (viewModel != null) {
				visibility = viewModel.getRowVisibility(position);
			} else {
				// Without a view model the button stays visible (0 is View.VISIBLE).
				visibility = 0;
			}
		} else {
			visibility = 0;
		}
		clickHandler = null;
		if ((dirtyFlags & ((long) 0x6)) != 0 && viewModel != null) {
			clickHandler = viewModel.clickListener();
		}
		if ((dirtyFlags & ((long) 0x6)) != 0) {
			// A null handler removes any listener set on an earlier pass.
			this.button.setOnClickListener(clickHandler);
		}
		if ((dirtyFlags & ((long) 0x7)) != 0) {
			this.button.setVisibility(visibility);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x4;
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
