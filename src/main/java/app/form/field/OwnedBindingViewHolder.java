/*
 * Row holder for a TableItemBinding that also keeps its owning OutdoorsAdapter, so bind code can
 * reach both.
 */
package app.form.field;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TableItemBinding;

public final class OwnedBindingViewHolder
        extends RecyclerView.ViewHolder {

    public final OutdoorsAdapter owner;
    public final TableItemBinding binding;

    public OwnedBindingViewHolder(OutdoorsAdapter owner, TableItemBinding binding) {
        super(binding.getRoot());

        this.owner = owner;
        this.binding = binding;
    }
}
