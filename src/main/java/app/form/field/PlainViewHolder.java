package app.form.field;

import android.view.View;

import androidx.recyclerview.widget.H0_2;

/**
 * Wraps an already inflated view that has no binding.
 */
public final class PlainViewHolder
        extends H0_2 {

    public PlainViewHolder(View view) {
        super(view);
    }
}
