package app.form.field;

import androidx.recyclerview.widget.H0_2;

import app.ui.binding.TitleBaseBinding;

/**
 * Holds a title binding, whose root becomes the item view.
 */
final public class RowViewHolder
        extends H0_2 {

    public final TitleBaseBinding binding;

    public RowViewHolder(TitleBaseBinding binding) {
        super(binding.root);

        this.binding = binding;
    }
}
