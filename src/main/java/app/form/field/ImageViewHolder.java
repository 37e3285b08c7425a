package app.form.field;

import androidx.recyclerview.widget.H0_2;

import app.ui.binding.CardItemBinding;

/**
 * Holds a card item binding, whose root becomes the item view.
 */
public final class ImageViewHolder
        extends H0_2 {

    public final CardItemBinding binding;

    public ImageViewHolder(CardItemBinding binding) {
        super(binding.root);

        this.binding = binding;
    }
}
