/*
 * Base for list pages whose only kept view is a RecyclerView; it observes no fields and accepts no
 * variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractListBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final RecyclerView listView;

    static {
        NO_FLAGS = 0;
    }

    public AbstractListBinding(DataBindingComponent bindingcomponent, View view, RecyclerView recyclerview) {
        // Zero observed fields, so no field change ever marks this binding dirty.
        super(bindingcomponent, view, 0);
        listView = recyclerview;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
