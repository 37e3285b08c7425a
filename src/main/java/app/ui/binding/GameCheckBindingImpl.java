/*
 * Fills the confirmation screen's title, subtitle and details from the view model's config,
 * falling back to built-in strings. The constructor receives views directly and never calls
 * invalidateAll(). As a result, the first bind waits for setViewModel (bit 0x1) or invalidateAll()
 * (bit 0x2). executeBindings snapshots and clears the bits, computes all four outputs in one
 * branch and then writes them together.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.form2.ConfirmationViewModel;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.DraviVioGameCheckSettings;

public final class GameCheckBindingImpl extends GameCheckBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(2131362491, 4);
		VIEW_IDS.put(2131362454, 5);
		VIEW_IDS.put(2131362452, 6);
		VIEW_IDS.put(2131362453, 7);
		VIEW_IDS.put(2131362451, 8);
	}

	/**
	 * Starts at 0, and the constructor never calls invalidateAll(), so nothing is bound until invalidateAll() or
	 * setViewModel sets a bit.
	 */
	public long dirtyFlags;

	public GameCheckBindingImpl(DataBindingComponent component, View rootView, TextView title, Button button, RecyclerView recyclerView, Button submitButton, ImageView logo, ConstraintLayout container, TextView subtitle, TextView details) {
		super(component, rootView, title, button, recyclerView, submitButton, logo, container, subtitle, details);
	}

	@Override
	public final boolean onFieldChange(int id, Object val, int field_id) {
		return false;
	}

	@Override
	public final void executeBindings() {
		// confirmationPageDetails is what the title view receives, and title is a scratch value
		// for the configured subtitle.
		String confirmationPageDetails;
		String confirmationPageSubtitle;
		String detailsText;
		String title;
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ConfirmationViewModel viewModel = this.viewModel;
		int detailsVisibility = 0;
		// Mask 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll(). With no view model, all
		// three texts are set to null and details stay visible.
		if ((dirtyFlags & ((long) 0x3)) != 0) {
			if (viewModel != null) {
				Config config = viewModel.getConfig();
				DraviVioGameCheckSettings draviVioGameCheckSettings = null;
				if (config != null) {
					draviVioGameCheckSettings = config.getDraviVioGameCheckSettings();
				}
				if (draviVioGameCheckSettings != null) {
					title = draviVioGameCheckSettings.getConfirmationPageSubtitle();
				} else {
					title = null;
				}
				// Only a null configured subtitle, for example when config has no game-check
				// settings, falls back to the built-in sentence; an empty string is shown as is.
				if (title == null) {
					confirmationPageSubtitle = "By clicking submit, I affirm that all of the information is correct under penalty of law.";
				} else {
					confirmationPageSubtitle = title;
				}
			} else {
				confirmationPageSubtitle = null;
			}
			if (viewModel != null) {
				Config config2 = viewModel.getConfig();
				DraviVioGameCheckSettings draviVioGameCheckSettings2 = null;
				String confirmationPageTitle;
				if (config2 != null) {
					draviVioGameCheckSettings2 = config2.getDraviVioGameCheckSettings();
				}
				if (draviVioGameCheckSettings2 != null) {
					confirmationPageTitle = draviVioGameCheckSettings2.getConfirmationPageTitle();
				} else {
					confirmationPageTitle = null;
				}
				// Same rule for the heading: only null gives the default text.
				if (confirmationPageTitle == null) {
					confirmationPageDetails = "Confirm Submission";
				} else {
					confirmationPageDetails = confirmationPageTitle;
				}
				Config config3 = viewModel.getConfig();
				DraviVioGameCheckSettings draviVioGameCheckSettings3 = null;
				if (config3 != null) {
					draviVioGameCheckSettings3 = config3.getDraviVioGameCheckSettings();
				}
				if (draviVioGameCheckSettings3 != null) {
					detailsText = draviVioGameCheckSettings3.getConfirmationPageDetails();
				} else {
					detailsText = null;
				}
				// Hide the details view when no confirmation details are configured
				if (detailsText == null || detailsText.length() == 0) {
					detailsVisibility = 8;
				}
				// Visibility is decided from the configured details, but the shown text comes from
				// getDetailsText(). For example, empty configured details hide the view even when
				// getDetailsText() returns text.
				detailsText = viewModel.getDetailsText();
			} else {
				detailsText = null;
				// With no view model, the details view is made visible with null text.
				detailsVisibility = 0;
				confirmationPageDetails = null;
			}
		} else {
			// These values are never written, because the write step below uses the same mask.
			detailsVisibility = 0;
			detailsText = null;
			confirmationPageDetails = null;
			confirmationPageSubtitle = null;
		}
		if ((dirtyFlags & ((long) 0x3)) != 0) {
			TextViewBindingAdapter.setText(this.title, confirmationPageDetails);
			TextViewBindingAdapter.setText(this.subtitle, confirmationPageSubtitle);
			TextViewBindingAdapter.setText(this.details, detailsText);
			// Visibility is written on every pass, so a details view hidden earlier reappears once
			// the configured details become non-empty.
			this.details.setVisibility(detailsVisibility);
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

	@Override
	public final void setViewModel(ConfirmationViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Bit 0x1 makes the next executeBindings() recompute all the confirmation texts.
			this.dirtyFlags |= 0x1;
		}
		notifyPropertyChanged(9);
		requestRebind();
	}
}
