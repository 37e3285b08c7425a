package app.legend;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconLabelBaseBinding;

public final class ViewHolderSimple extends RecyclerView.ViewHolder {
    public final IconLabelBaseBinding binding;

    public ViewHolderSimple(IconLabelBaseBinding iconLabelBaseBinding) {
        // The binding's root becomes the holder's itemView, which must not be null.
        super(iconLabelBaseBinding.getRoot());
        this.binding = iconLabelBaseBinding;
    }

}
