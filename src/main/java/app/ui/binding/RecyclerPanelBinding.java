package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.location.search.LocationViewModel;

import b0.c_2;
import b0.h_2;

public abstract class RecyclerPanelBinding extends h_2 {
    public final TextView label;
    /**
     * Not final; ListHeaderBinding reads it on every pass.
     */
    public LocationViewModel viewModel;
    public final RecyclerView value;
    public final Button setSwitch;

    /**
     * The component comes last here, unlike sibling bindings; the views arrive as button, text,
     * list in that order.
     */
    public RecyclerPanelBinding(View view, Button button, TextView textView, RecyclerView recyclerView, c_2 component) {
        super(1, view, component);
        this.value = recyclerView;
        this.setSwitch = button;
        this.label = textView;
    }
}
