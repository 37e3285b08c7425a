/*
 * Row holder for a BlindDetailBinding, whose root becomes the item view and whose child views stay
 * reachable through binding.
 */
package app.form.field;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BlindDetailBinding;

public final class DetailViewHolder
        extends RecyclerView.ViewHolder {

    public final BlindDetailBinding binding;

    public DetailViewHolder(BlindDetailBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
