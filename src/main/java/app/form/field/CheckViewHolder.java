/*
 * Row holder for a LicenseItemBinding2, whose root becomes the item view and whose child views
 * stay reachable through binding.
 */
package app.form.field;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LicenseItemBinding2;

final public class CheckViewHolder
        extends RecyclerView.ViewHolder {

    public final LicenseItemBinding2 binding;

    public CheckViewHolder(LicenseItemBinding2 binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
