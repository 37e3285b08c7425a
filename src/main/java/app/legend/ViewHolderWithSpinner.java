package app.legend;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckBoxRowBaseBinding;

public final class ViewHolderWithSpinner extends RecyclerView.ViewHolder {

    public final LegendAdapter adapter;

    public final CheckBoxRowBaseBinding binding;

    public ViewHolderWithSpinner(LegendAdapter adapter, CheckBoxRowBaseBinding binding) {
        // The binding's k becomes the holder's itemView, which must not be null.
        super(binding.k);
        this.adapter = adapter;
        this.binding = binding;
    }
}
