/*
 * Binds the events-list layout and keeps one extra text view showing the configured max-reached
 * text. Setters record changes as bits in dirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, then reads config only when a relevant bit is set. The
 * constructor calls invalidateAll() last, after every view is stored, so the first pass can write
 * the text.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import checkin.WmaCheckInViewModel;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.WMAEventsSettings;

public final class EventsListBindingImpl extends EventsListBinding {

	/**
	 * Maps view ids to slots in the array that mapBindings fills; each slot number must match an
	 * index cast in the private constructor.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131363274, 2);
		VIEW_IDS.put(2131361863, 3);
		VIEW_IDS.put(2131361867, 4);
		VIEW_IDS.put(2131361803, 5);
		VIEW_IDS.put(2131361866, 6);
		VIEW_IDS.put(2131362870, 7);
	}

	/**
	 * Each set bit marks a pending rebind; the initial -1 is replaced by invalidateAll() in the
	 * constructor.
	 */
	public long dirtyFlags = -1L;

	public final TextView maxReachedText;

	public EventsListBindingImpl(View view) {
		this(view, mapBindings(null, view, 8, null, VIEW_IDS));
	}

	private EventsListBindingImpl(View view, Object[] bindings) {
		// Slot 0, the root-level view, is the refresh layout; slot 1 is kept below as
		// maxReachedText, which the parent does not declare.
		super(null, view, (LinearLayout) bindings[5], (Spinner) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[4], (Button) bindings[7], (SwipeRefreshLayout) bindings[0]);
		this.maxReachedText = (TextView) bindings[1];
		this.maxReachedText.setTag(null);
		this.refreshLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int id, Object val, int field_id) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Snapshot and clear happen in one locked step, so a setter that runs during binding
			// sets its bit for the next pass instead of losing it.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Config config = this.config;
		String maxEventReachedText = null;
		// Mask 0x6 covers bit 0x2 from setConfig and bit 0x4 from invalidateAll(). A missing config or events
		// settings leaves the text null.
		if ((dirtyFlags & ((long) 0x6)) != 0) {
			WMAEventsSettings wMAEventsSettings = null;

			if (config != null) {
				wMAEventsSettings = config.getWmaEventsSettings();
			}
			if (wMAEventsSettings != null) {
				maxEventReachedText = wMAEventsSettings.getMaxEventReachedText();
			}
		}
		if ((dirtyFlags & ((long) 0x6)) != 0) {
			TextViewBindingAdapter.setText(this.maxReachedText, maxEventReachedText);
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
	public final void setPresenter(WmaCheckInViewModel Presenter) {
		// Sets no dirty bit and requests no rebind, so a new presenter changes nothing on screen
		// by itself.
		this.presenter = Presenter;
	}

	@Override
	public final void setConfig(Config Config) {
		this.config = Config;
		// Bit 0x2 makes the next executeBindings() rewrite the max-reached text.
		synchronized (this) {
			this.dirtyFlags |= 0x2;
		}
		notifyPropertyChanged(2);
		requestRebind();
	}
}
