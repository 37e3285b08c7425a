/*
 * Abstract base that keeps two buttons and a RecyclerView from a bound layout. It observes no
 * fields and accepts no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListButtonsBinding extends ViewDataBinding {

    public final Button button;

    public final Button secondButton;

    public final RecyclerView recyclerView;

    /**
     * Here the component comes last, unlike the other bases. action2Button is stored as
     * secondButton, and the 0 is the observed-field count.
     */
    public ListButtonsBinding(View $root, Button button, Button action2Button, RecyclerView recyclerView, DataBindingComponent $component) {
        super($component, $root, 0);
        this.recyclerView = recyclerView;
        this.button = button;
        this.secondButton = action2Button;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
