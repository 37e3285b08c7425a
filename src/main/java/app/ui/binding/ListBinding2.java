package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class holding a single recycler view. Subclasses keep the dirty flags.
 */
public abstract class ListBinding2 extends b0.h_2 {
    public final RecyclerView recyclerView;

    public ListBinding2(b0.c_2 _bindingComponent, View _root,
                        RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
