package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b0.c_2;
import b0.h_2;

/**
 * Base for a layout with one text view, kept in a final field. Passes 0 to h_2.
 */
public abstract class SummaryBaseBinding extends h_2 {
    public static final int NO_FLAGS = 0;
        @NonNull
        public final TextView summaryText;
    public SummaryBaseBinding(@Nullable c_2 bindingComponent, @NonNull View root, TextView textView) {
        super(0, root, bindingComponent);
        this.summaryText = textView;
    }
}
