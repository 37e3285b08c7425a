/*
 * Row holder for a SummaryBaseBinding that also keeps its owning OutdoorsAdapter, so bind code can
 * reach both.
 */
package app.form.field;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SummaryBaseBinding;

public final class SlotViewHolder
        extends RecyclerView.ViewHolder {

    public final OutdoorsAdapter owner;
    public final SummaryBaseBinding binding;

    public SlotViewHolder(OutdoorsAdapter owner, SummaryBaseBinding binding) {
        super(binding.getRoot());

        this.owner = owner;
        this.binding = binding;
    }
}
