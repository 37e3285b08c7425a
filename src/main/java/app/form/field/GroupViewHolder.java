/*
 * Row holder that wraps a ListItemTextBinding, using its root as the item view. It also keeps the
 * owning MultiTypeAdapter2 so bind code can reach the adapter.
 */
package app.form.field;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiTypeAdapter2;
import app.ui.binding.ListItemTextBinding;

public final class GroupViewHolder
        extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter2 owner;
    public final ListItemTextBinding binding;

    public GroupViewHolder(MultiTypeAdapter2 owner, ListItemTextBinding binding) {
        super(binding.getRoot());

        this.owner = owner;
        this.binding = binding;
    }
}
