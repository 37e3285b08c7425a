/*
 * Abstract holder for a game card's ten views plus the card's item id and offline-map view model.
 * The constructor only stores views. The subclass decides which views get text or click listeners,
 * and it implements the two setters so that each one schedules a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dravivio.viewmodel.OfflineMapViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GameCardBinding extends ViewDataBinding {

	/**
	 * Used as a position into the view model when binding; a null id unboxes to 0.
	 */
	public Integer itemId;

	public OfflineMapViewModel viewModel;

	/** Assign itemId and viewModel through these: they mark the card for a rebind. */
	public abstract void setItemId(Integer itemId);

	public abstract void setViewModel(OfflineMapViewModel viewModel);

	public static final int DEFAULT_ID = 0;

	public final ImageView logoImage;
	public final ImageView iconImage;
	public final ImageView badgeImage;
	public final ProgressBar progressBar;
	public final TextView countText;
	public final TextView titleText;
	public final TextView statusText;
	public final LinearLayout leftLayout;
	public final TextView subtitleText;
	public final LinearLayout rightLayout;

	public GameCardBinding(DataBindingComponent component, View rootView, ImageView logoImage, ImageView iconImage, ImageView badgeImage, ProgressBar progressBar, TextView countText, TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout, TextView subtitleText, TextView statusText) {
		super(component, rootView, DEFAULT_ID);

		this.logoImage = logoImage;
		this.iconImage = iconImage;
		this.badgeImage = badgeImage;
		this.progressBar = progressBar;
		this.countText = countText;
		this.titleText = titleText;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.subtitleText = subtitleText;
		this.statusText = statusText;
	}

    /**
     * No variable is accepted by id, so itemId and viewModel must go through their typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
