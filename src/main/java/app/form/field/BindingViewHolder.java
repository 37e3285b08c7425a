/*
 * Row holder that wraps a ReservationItemBinding, using the binding's root as the item view and
 * keeping the binding for bind code.
 */
package app.form.field;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReservationItemBinding;

public final class BindingViewHolder
        extends RecyclerView.ViewHolder {

    public final ReservationItemBinding binding;

    public BindingViewHolder(ReservationItemBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
