package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Unlike its siblings, the constructor takes root first and bindingComponent last. Calls must
 * follow this order.
 */
public abstract class RecyclerButtonBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final Button recyclerButton;

    public RecyclerButtonBinding(View root, Button recyclerButton, RecyclerView recyclerView,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.recyclerButton = recyclerButton;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
