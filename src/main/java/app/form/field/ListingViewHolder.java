/*
 * Row holder for OutdoorsAdapter items built from an ApplicationItemBinding. The root is cast to
 * LinearLayout, so the layout's root must be one. The owning adapter is kept for bind code.
 */
package app.form.field;

import app.ui.application.ApplicationItemBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListingViewHolder
        extends RecyclerView.ViewHolder {

    public final OutdoorsAdapter owner;
    public final ApplicationItemBinding binding;

    public ListingViewHolder(OutdoorsAdapter owner, ApplicationItemBinding binding) {
        super((LinearLayout) binding.getRoot());

        this.owner = owner;
        this.binding = binding;
    }
}
