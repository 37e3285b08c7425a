/*
 * Abstract binding holding a recycler view and a button, plus a SolleVikViewModel reference set
 * through setModel. setModel only stores the model and neither sets dirty bits nor requests a
 * rebind. setVariable returns false for every id, so the generic variable path cannot deliver the
 * model either.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sollevik.SolleVikViewModel;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final Button recyclerButton;
    /** The key-date list's view model (variable model of fragment_keydate_view). */
    public SolleVikViewModel model;

    public RecyclerButtonBinding(View root, Button recyclerButton, RecyclerView recyclerView,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.recyclerButton = recyclerButton;
    }

    public void setModel(SolleVikViewModel model) {
        this.model = model;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
