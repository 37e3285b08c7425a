package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;

/**
 * Base for a layout holding one RecyclerView, kept in a final field. Passes 0 to h_2.
 */
public abstract class ListBaseBinding extends h_2 {
    public static final int NO_FLAGS = 0;
        @NonNull
        public final RecyclerView rvList;
    public ListBaseBinding(@Nullable c_2 bindingComponent, @NonNull View root, RecyclerView items) {
        super(0, root, bindingComponent);
        this.rvList = items;
    }
}
