/*
 * Row holder for a plain view with no binding; it keeps only RecyclerView's own view reference.
 */
package app.form.field;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder
        extends RecyclerView.ViewHolder {

    public PlainViewHolder(View view) {
        super(view);
    }
}
