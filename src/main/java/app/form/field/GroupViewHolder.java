package app.form.field;

import androidx.recyclerview.widget.H0_2;

import app.adapters.MultiTypeAdapter2;
import app.ui.binding.ListItemTextBinding;

/**
 * Keeps the owning MultiTypeAdapter2 with the text item binding, whose root becomes the item view.
 */
public final class GroupViewHolder
        extends H0_2 {

    public final MultiTypeAdapter2 owner;
    public final ListItemTextBinding binding;

    public GroupViewHolder(MultiTypeAdapter2 owner, ListItemTextBinding binding) {
        super(binding.root);

        this.owner = owner;
        this.binding = binding;
    }
}
