package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the recycler view, layout and progress bar of a list screen. Subclasses keep the dirty
 * flags.
 */
public abstract class ListProgressBinding extends b0.h_2 {
    public final RecyclerView recyclerView;

    public final ConstraintLayout layout;

    public final ProgressBar progressBar;

    public ListProgressBinding(b0.c_2 _bindingComponent, View _root,
                               RecyclerView recyclerView, ConstraintLayout layout, ProgressBar progressBar) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.progressBar = progressBar;
    }
}
