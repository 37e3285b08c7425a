/*
 * Row holder for a LicenseCardBinding, whose root becomes the item view and whose child views stay
 * reachable through binding.
 */
package app.form.field;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LicenseCardBinding;

final public class SectionViewHolder
        extends RecyclerView.ViewHolder {

    public final LicenseCardBinding binding;

    public SectionViewHolder(LicenseCardBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
