/*
 * Binds the forced-update layout and shows the forced-update title from config in messageText.
 * Views found by mapBindings go to the ConfigBinding parent. executeBindings walks from config to
 * general settings to updates to labels, stopping at the first null. In this class only
 * invalidateAll(), called last by the constructor, sets a dirty bit.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.GeneralSetting;
import com.talderix.dravivio.models.UpdateLabels;
import com.talderix.dravivio.models.Updates;

public final class ForcedUpdateBinding extends ConfigBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131363179, 2);
		VIEW_IDS.put(2131363180, 3);
		VIEW_IDS.put(2131363182, 4);
		VIEW_IDS.put(2131363177, 5);
		VIEW_IDS.put(2131363178, 6);
	}

	/**
	 * Starts with every bit set until the constructor's invalidateAll() narrows it to bit 0x2.
	 */
	public long dirtyFlags = -1L;

	public ForcedUpdateBinding(View view) {
		this(view, mapBindings(null, view, 7, null, VIEW_IDS));
	}

	private ForcedUpdateBinding(View view, Object[] bindings) {
		// The order of these casts must match the parent constructor's parameters; slot 0, the
		// ConstraintLayout root, is not passed up.
		super(null, view, (Button) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (Button) bindings[4]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.messageText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int id, Object val, int field_id) {
		return false;
	}

	@Override
	public final void executeBindings() {
		UpdateLabels label;
		long dirtyFlags;
		synchronized (this) {
			// Snapshot and clear under the lock, so a change made during binding waits for the
			// next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Config config = this.config;
		String titleText = null;

		// Any null link in the chain leaves titleText null, and setText then gets null; for
		// example, a config with no general settings clears the title.
		if ((dirtyFlags & ((long) 0x3)) != 0) {
			GeneralSetting generalSetting = null;
			Updates updates = null;

			if (config != null) {
				generalSetting = config.getGeneralSettings();
			}

			if (generalSetting != null) {
				updates = generalSetting.getUpdates();
			}

			if (updates != null) {
				label = updates.getLabels();
			} else {
				label = null;
			}
			if (label != null) {
				titleText = label.getForcedTitle();
			}
		}

		if ((dirtyFlags & ((long) 0x3)) != 0) {
			TextViewBindingAdapter.setText(this.messageText, titleText);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the initial -1 with only bit 0x2. That bit lies inside the 0x3 mask, so the
			// next executeBindings() writes the forced-update title.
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
