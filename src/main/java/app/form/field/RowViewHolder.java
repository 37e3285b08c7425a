/*
 * Row holder for a TitleBaseBinding, whose root becomes the item view, with the binding kept for
 * bind code.
 */
package app.form.field;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBaseBinding;

final public class RowViewHolder
        extends RecyclerView.ViewHolder {

    public final TitleBaseBinding binding;

    public RowViewHolder(TitleBaseBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
