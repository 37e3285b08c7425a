package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.location.search.LocationViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final TextView label;
    /**
     * Not final; ListHeaderBinding reads it on every pass.
     */
    public LocationViewModel viewModel;
    public final RecyclerView value;
    public final Button setSwitch;

    /**
     * The component comes last here, unlike sibling bindings; the views arrive as button, text,
     * list in that order.
     */
    public RecyclerPanelBinding(View view, Button button, TextView textView, RecyclerView recyclerView, DataBindingComponent component) {
        super(component, view, 1);
        this.value = recyclerView;
        this.setSwitch = button;
        this.label = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
