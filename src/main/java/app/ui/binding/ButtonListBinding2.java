/*
 * Holds a layout's action button and list view for a subclass to fill. It declares no observable
 * fields, and setVariable turns down every variable id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {

    public static final int viewIdKey = 0;

    public final Button actionButton;

    public final RecyclerView recyclerView;

    public ButtonListBinding2(View _root, Button actionButton, RecyclerView recyclerView,
                              DataBindingComponent _bindingComponent) {
        // Zero local fields means the base class keeps no observable listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
