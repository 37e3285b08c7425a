package app.legend;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckBoxRowBaseBinding;

public final class ViewHolderWithSpinner extends RecyclerView.ViewHolder {

    public final LegendAdapter adapter;

    public final CheckBoxRowBaseBinding binding;

    public ViewHolderWithSpinner(LegendAdapter adapter, CheckBoxRowBaseBinding binding) {
        // The binding's root becomes the holder's itemView, which must not be null.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
