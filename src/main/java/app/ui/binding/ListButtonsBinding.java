package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;

/**
 * Two buttons and a list, final once constructed.
 */
public abstract class ListButtonsBinding extends h_2 {

    public final Button button;

    public final Button secondButton;

    public final RecyclerView recyclerView;

    /**
     * Unlike the sibling bases, $component comes last. The subclasses shown pass null.
     */
    public ListButtonsBinding(View $root, Button button, Button action2Button, RecyclerView recyclerView, c_2 $component) {
        super(0, $root, $component);
        this.recyclerView = recyclerView;
        this.button = button;
        this.secondButton = action2Button;
    }
}
