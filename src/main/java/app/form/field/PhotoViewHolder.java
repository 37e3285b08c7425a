/*
 * Row holder for a CardItemBinding, whose root becomes the item view and whose child views stay
 * reachable through binding.
 */
package app.form.field;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

public final class PhotoViewHolder
        extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;

    public PhotoViewHolder(CardItemBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
