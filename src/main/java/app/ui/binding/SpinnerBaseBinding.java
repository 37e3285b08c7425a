package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b0.c_2;
import b0.h_2;

/**
 * Base for a layout with one Spinner, kept in a final field. Passes 0 to h_2.
 */
public abstract class SpinnerBaseBinding extends h_2 {
    public static final int NO_FLAGS = 0;
        @NonNull
        public final Spinner spinner;
    public SpinnerBaseBinding(@Nullable c_2 bindingComponent, @NonNull View root, Spinner item) {
        super(0, root, bindingComponent);
        this.spinner = item;
    }
}
