package app.legend;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiTypeAdapter;
import app.ui.binding.ImageTextBinding;

public final class ViewHolderWithEdit extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter adapter;

    /**
     * Binding of this item; gives access to the views of the item via the {@link #binding} property.
     */
    public final ImageTextBinding binding;

    public ViewHolderWithEdit(MultiTypeAdapter adapter, ImageTextBinding imageTextBinding) {
        // The binding's root becomes the holder's itemView. RecyclerView.ViewHolder rejects a null
        // item view.
        super(imageTextBinding.getRoot());
        this.adapter = adapter;
        this.binding = imageTextBinding;
    }
}
