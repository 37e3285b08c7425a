package app.form.field;

import androidx.recyclerview.widget.H0_2;

import app.ui.binding.LicenseCardBinding;

/**
 * Holds a license card binding, whose root becomes the item view.
 */
final public class SectionViewHolder
        extends H0_2 {

    public final LicenseCardBinding binding;

    public SectionViewHolder(LicenseCardBinding binding) {
        super(binding.root);

        this.binding = binding;
    }
}
