/*
 * Abstract binding for a panel with a label, a button and a RecyclerView, plus a LocationViewModel
 * field that ListHeaderBinding reads when binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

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
     * Not final and not reachable through setVariable, which returns false, so it is assigned
     * directly; assigning it marks nothing dirty.
     */
    public LocationViewModel viewModel;
    public final RecyclerView recyclerView;
    public final Button actionButton;

    public RecyclerPanelBinding(View view, Button button, TextView textView, RecyclerView recyclerView, DataBindingComponent component) {
        // Reserves one observed-field slot; ListHeaderBinding registers the view model's labelText
        // LiveData there.
        super(component, view, 1);
        this.recyclerView = recyclerView;
        this.actionButton = button;
        this.label = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feeding_page, root, attachToRoot);
    }
}
