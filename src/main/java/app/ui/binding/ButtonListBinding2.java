package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class with one action button and a recycler view.
 */
public abstract class ButtonListBinding2 extends b0.h_2 {

    public static final int viewIdKey = 0;

    public final Button actionButton;

    public final RecyclerView recyclerView;

    /**
     * Unlike its sibling classes, this constructor takes the binding component last.
     */
    public ButtonListBinding2(View _root, Button actionButton, RecyclerView recyclerView,
                              b0.c_2 _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
