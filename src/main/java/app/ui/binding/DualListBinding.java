/*
 * Abstract binding for a layout with two RecyclerViews and a FilterViewModel kept in the adapter
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodels.FilterViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualListBinding extends ViewDataBinding {
    public FilterViewModel adapter;
    public final RecyclerView recyclerMain;
    public final RecyclerView recyclerSecond;

    public DualListBinding(DataBindingComponent component, View view, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(component, view, 0);
        this.recyclerMain = recyclerView;
        this.recyclerSecond = recyclerView2;
    }

    /** The page's view model (variable viewModel of dual_list); kept in adapter. */
    public void setViewModel(FilterViewModel viewModel) {
        // Only stores the reference: it sets no dirty bits and requests no rebind. Because
        // setVariable returns false, this setter or the public field is the only way to supply the
        // model.
        this.adapter = viewModel;
    }

    public FilterViewModel getViewModel() {
        return adapter;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
