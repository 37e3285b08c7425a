/*
 * Picker row holder that reacts to a selection by setting the adapter's LicenseListViewModel on
 * its binding. It then resets the selected id to 0, gives the card a radius and stroke, and calls
 * refresh(). Mode 0 also hides ten presenter views after the refresh, leaving the card; other
 * modes leave their visibility as it was. The adapter's source must be a LicenseListViewModel, or
 * the cast throws when a selection arrives.
 */
package app.form.field;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiTypeAdapter;
import app.license.LicenseListViewModel;
import app.ui.binding.AbstractPickerBinding;

public final class ItemStateViewHolder
        extends RecyclerView.ViewHolder
        implements OnIndexSelectedListener {

    public final int mode;
    public final MultiTypeAdapter owner;
    /**
     * Binding whose root is the item view. Its presenter holds the card and the detail views that
     * a selection changes.
     */
    public final AbstractPickerBinding host;

    public ItemStateViewHolder(MultiTypeAdapter owner, AbstractPickerBinding host, int mode) {
        super(host.getRoot());

        this.mode = mode;

        // Both branches store the same fields, so the mode matters only in onIndexSelected.
        switch (mode) {
            case 0 -> {
                this.owner = owner;
                this.host = host;
            }

            default -> {
                this.owner = owner;
                this.host = host;
            }
        }
    }

    @Override
    public void onIndexSelected(int position) {
        switch (this.mode) {
            case 0 -> {
                var owner = (LicenseListViewModel) this.owner.getSource();

                var host = this.host;
                host.setDetailModel(owner);
                host.setSelectedId(0);
                host.presenter.cardView.setRadius(20f);
                host.presenter.cardView.setStrokeWidth(2);
                // Called only after the model, the id and the card style are all in place.
                host.refresh();

                // Set to GONE after refresh(), so these ten views take no layout space in mode 0.
                // The default branch skips this step.
                host.presenter.detailView.setVisibility(View.GONE);
                host.presenter.statusView.setVisibility(View.GONE);
                host.presenter.amountView.setVisibility(View.GONE);
                host.presenter.subtitleView.setVisibility(View.GONE);
                host.presenter.footerView.setVisibility(View.GONE);
                host.presenter.labelView.setVisibility(View.GONE);
                host.presenter.titleView.setVisibility(View.GONE);
                host.presenter.noteView.setVisibility(View.GONE);
                host.presenter.dateView.setVisibility(View.GONE);
                host.presenter.valueView.setVisibility(View.GONE);
            }
            default -> {
                var owner = (LicenseListViewModel) this.owner.getSource();

                var host = this.host;
                host.setDetailModel(owner);
                host.setSelectedId(0);
                host.presenter.cardView.setRadius(20f);
                host.presenter.cardView.setStrokeWidth(2);
                host.refresh();
            }
        }
    }
}
