/*
 * Holds two buttons and a list view for a button-and-list layout and leaves binding to subclasses;
 * the constructor stores the views as given and registers no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonListBinding3 extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final Button primaryButton;
    public final RecyclerView listView;
    public final Button secondaryButton;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The second button argument becomes secondaryButton, even though it comes before the list
     * view.
     */
    public ButtonListBinding3(View view, Button button, Button button2, RecyclerView recyclerView, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.primaryButton = button;
        this.listView = recyclerView;
        this.secondaryButton = button2;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts no layout variables, so every setVariable call reports the id as unknown.
        return false;
    }
}
