package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.map.LocationViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * viewModel is read by LocationDetailBinding.executeBindings. Setting the field does not schedule
 * a rebind.
 */
public abstract class LocationListBinding extends ViewDataBinding {

    public LocationViewModel viewModel;

    public final Button actionButton;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView resultList;

    public LocationListBinding(DataBindingComponent bindingComponent, View view, Button actionButton, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, RecyclerView resultList) {
        // The 2 matches the two observed local fields in LocationDetailBinding: title in slot 0
        // and subtitle in slot 1.
        super(bindingComponent, view, 2);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resultList = resultList;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
