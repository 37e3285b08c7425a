/*
 * Abstract binding that holds a button, a text view, a recycler view and a divider view of one
 * layout, each handed in by the subclass constructor and never reassigned. It registers no
 * observable fields, which is the 0 passed to super, and setVariable returns false for every
 * variable id, so no data can be bound through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final Button listButton;
    public final TextView listText;
    public final RecyclerView recyclerListView;
    public final View viewDivider;

    public ButtonListBinding(DataBindingComponent bindingComponent, View root, Button listButton, TextView listText,
            RecyclerView recyclerListView, View viewDivider) {
        super(bindingComponent, root, 0);
        this.listButton = listButton;
        this.listText = listText;
        this.recyclerListView = recyclerListView;
        this.viewDivider = viewDivider;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
