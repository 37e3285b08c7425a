/*
 * Binds a game card: it shows the view model's title for the card's position and routes clicks on
 * two images back into the view model. setItemId sets dirty bit 0x1, setViewModel sets 0x2 and
 * invalidateAll() sets 0x4. executeBindings recomputes the title when any of the three bits is
 * set, but attaches click listeners only on 0x4. As the IndexCallback, onIndex branches on the ids
 * 1 and 2 that the two listeners are built with.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.dravivio.viewmodel.OfflineMapViewModel;

import ui.listener.IndexCallback;
import ui.listener.IndexClickListener;

public final class GameCardBindingImpl extends GameCardBinding implements IndexCallback {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131362889, 5);
		VIEW_IDS.put(2131362566, 6);
		VIEW_IDS.put(2131362890, 7);
		VIEW_IDS.put(2131362657, 8);
		VIEW_IDS.put(2131362848, 9);
		VIEW_IDS.put(2131363175, 10);
	}

	/**
	 * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x4.
	 */
	public long dirtyFlags = -1L;

	public GameCardBindingImpl(View view) {
		this(view, mapBindings(null, view, 11, null, VIEW_IDS));
	}

	private GameCardBindingImpl(View view, Object[] bindings) {
		// Cast order must match the parent's parameter list; slot 0, the CardView root, is not
		// passed up.
		super(null, view, (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[3], (ProgressBar) bindings[8], (TextView) bindings[2], (TextView) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[10]);
		this.iconImage.setTag(null);
		this.badgeImage.setTag(null);
		this.countText.setTag(null);
		((CardView) bindings[0]).setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(view);
		// Listener ids 1 and 2 are the cases handled in onIndex. Both must exist before invalidateAll(), whose
		// bit 0x4 makes executeBindings() attach them.
		this.primaryCallback = new IndexClickListener(this, 1);
		this.secondaryCallback = new IndexClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int id, Object val, int field_id) {
		return false;
	}

	@Override
	public final void executeBindings() {
		int position;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Integer itemId = this.itemId;
		OfflineMapViewModel viewModel = this.viewModel;
		String title = null;
		if ((dirtyFlags & ((long) 0x7)) != 0) {
			// safeUnbox turns a null itemId into 0, so an unset id asks the view model for the
			// title at position 0.
			position = safeUnbox(itemId);
			if (viewModel != null) {
				title = viewModel.getItemTitle(position);
			}
		}
		// Listeners are attached only on a full invalidate because they do not capture itemId or
		// viewModel; they read both fields at click time.
		if ((dirtyFlags & ((long) 0x4)) != 0) {
			this.iconImage.setOnClickListener(this.secondaryCallback);
			this.badgeImage.setOnClickListener(this.primaryCallback);
		}
		if ((dirtyFlags & ((long) 0x7)) != 0) {
			// Both text views receive the same title string.
			TextViewBindingAdapter.setText(this.countText, title);
			TextViewBindingAdapter.setText(this.subtitleText, title);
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

	@Override
	public final void setItemId(Integer itemId) {
		this.itemId = itemId;
		synchronized (this) {
			// Bit 0x1 lies inside mask 0x7, so the next pass fetches the title again.
			this.dirtyFlags |= 0x1;
		}
		requestRebind();
	}

	@Override
	public final void setViewModel(OfflineMapViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x2;
		}
		requestRebind();
	}

	// Click handler for the badge image (callback id 1)
	public final IndexClickListener primaryCallback;

	// Click handler for the icon image (callback id 2)
	public final IndexClickListener secondaryCallback;

	@Override
	public final void onIndex(int position) {
		// Id 1 posts the item id to the view model's selected value and id 2 to its error value.
		// Any other id does nothing, and a null view model drops the click.
		switch (position) {
			case 1: {
				Integer id = this.itemId;
				OfflineMapViewModel viewModel = this.viewModel;
				if (viewModel != null) {

					// itemId is read at click time, so a card rebound to another item posts the
					// new id.
					viewModel.selected.setValue(id);
				}
				break;
			}
			case 2: {
				Integer id = this.itemId;
				OfflineMapViewModel viewModel = this.viewModel;
				if (viewModel != null) {

					viewModel.error.setValue(id);
				}
			}
		}
	}
}
