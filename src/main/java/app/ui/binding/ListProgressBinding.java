/*
 * Holds a list, its enclosing ConstraintLayout and a progress bar for a subclass, with no
 * observable fields. Every variable passed to setVariable is refused.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final ConstraintLayout layout;

    public final ProgressBar progressBar;

    public ListProgressBinding(DataBindingComponent _bindingComponent, View _root,
                               RecyclerView recyclerView, ConstraintLayout layout, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.progressBar = progressBar;
    }

    /**
     * A false result marks the id as not handled, so a caller that sets variables generically gets
     * no effect here.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
