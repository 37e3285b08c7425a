/*
 * Row holder exposing four TextView fields that the constructor leaves null. Callers must assign
 * them before use.
 */
package app.form.field;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder
        extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView detailView;
    public TextView valueView;
    public TextView subtitleView;

    public TextViewHolder(View view) {
        super(view);
    }
}
