package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;

/**
 * Unlike its siblings, the constructor takes root first and bindingComponent last. Calls must
 * follow this order.
 */
public abstract class RecyclerButtonBinding extends h_2 {

    public final RecyclerView recyclerView;
    public final Button recyclerButton;

    public RecyclerButtonBinding(View root, Button recyclerButton, RecyclerView recyclerView,
            c_2 bindingComponent) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.recyclerButton = recyclerButton;
    }

}
