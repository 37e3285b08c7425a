package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;

/**
 * Holds a button, a text view, a list and a divider view supplied by a subclass. It declares no
 * FIELD_COUNT but still passes 0.
 */
public abstract class ButtonListBinding extends h_2 {

    public final Button listButton;
    public final TextView listText;
    public final RecyclerView recyclerListView;
    public final View viewDivider;

    public ButtonListBinding(c_2 bindingComponent, View root, Button listButton, TextView listText,
            RecyclerView recyclerListView, View viewDivider) {
        super(0, root, bindingComponent);
        this.listButton = listButton;
        this.listText = listText;
        this.recyclerListView = recyclerListView;
        this.viewDivider = viewDivider;
    }

}
