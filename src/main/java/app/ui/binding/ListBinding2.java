/*
 * Holds a single list view for a subclass, with no observable fields. setVariable turns down every
 * variable id, so the subclass only has to supply the list reference.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBinding2(DataBindingComponent _bindingComponent, View _root,
                        RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
