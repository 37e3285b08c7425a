package app.legend;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerListBinding2;

public final class ViewHolderCheck extends RecyclerView.ViewHolder {

    public final RecyclerListBinding2 binding;

    public ViewHolderCheck(RecyclerListBinding2 recyclerListBinding2) {
        // The binding's root becomes the holder's itemView, which must not be null.
        super(recyclerListBinding2.getRoot());
        this.binding = recyclerListBinding2;
    }
}
