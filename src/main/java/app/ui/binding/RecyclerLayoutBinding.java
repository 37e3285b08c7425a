package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class holding a constraint layout and a recycler view.
 */
public abstract class RecyclerLayoutBinding extends b0.h_2 {
    public final ConstraintLayout layout;

    public final RecyclerView recyclerView;

    /**
     * The layout comes before the recycler view, the reverse of ListProgressBinding's order.
     */
    public RecyclerLayoutBinding(b0.c_2 _bindingComponent, View _root,
                                 ConstraintLayout layout, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.layout = layout;
        this.recyclerView = recyclerView;
    }
}
