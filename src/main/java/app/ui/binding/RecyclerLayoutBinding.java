/*
 * Holds a ConstraintLayout and the list inside it for a subclass, with no observable fields and no
 * accepted variables.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout layout;

    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(DataBindingComponent _bindingComponent, View _root,
                                 ConstraintLayout layout, RecyclerView recyclerView) {
        // Zero local fields, so no observed field ever reaches a subclass's onFieldChange.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
