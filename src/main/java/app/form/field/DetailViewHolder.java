package app.form.field;

import androidx.recyclerview.widget.H0_2;

import app.ui.binding.BlindDetailBinding;

/**
 * Holds a blind detail binding, whose root becomes the item view.
 */
public final class DetailViewHolder
        extends H0_2 {

    public final BlindDetailBinding binding;

    public DetailViewHolder(BlindDetailBinding binding) {
        super(binding.root);

        this.binding = binding;
    }
}
