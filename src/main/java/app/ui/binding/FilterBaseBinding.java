/*
 * Base binding for a filter screen with a multi-select spinner, a swipe-refresh list, an action
 * button and five category buttons. Ten views arrive through the constructor, and the five buttons
 * are found under the root. The two public variables, pendingFilter and config, are meant to be
 * stored by subclasses through the abstract setters, while setVariable() here rejects every id.
 */
package app.ui.binding;

import com.talderix.dravivio.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.harvest5.HarvestViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * The ten view fields are final and set once in the constructor. lookupValue and config stay null
 * here until something assigns them. Passes 2 to ViewDataBinding, unlike the bases that pass 0.
 */
public abstract class FilterBaseBinding extends ViewDataBinding {
    public HarvestViewModel pendingFilter;
    public Config config;
    @NonNull
    public final TextView iconImage;
    @NonNull
    public final TextView customerIdText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MultiSelectSpinner customerSpinner;
    @NonNull
    public final TextView leftIcon;
    @NonNull
    public final TextView rightIcon;
    @NonNull
    public final TextView enotchPendingButton;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final SwipeRefreshLayout idded;
    /** The category filter buttons (All, Game, Fur, Fish, Furbearer), looked up by id under the root. */
    public final TextView allItemsButton;
    public final TextView gameButton;
    public final TextView furButton;
    public final TextView fishButton;
    public final TextView furbearerButton;

    public FilterBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView timeView, TextView countText,
            TextView dateView, MultiSelectSpinner noteText, TextView propertyText,
            TextView infocard, TextView add, RecyclerView itemsList, Button all,
            SwipeRefreshLayout idded) {
        // The 2 is the count of local observed fields handed to ViewDataBinding.
        super(bindingComponent, root, 2);
        // Found with findViewById rather than passed in, so each button is null if the root holds
        // no view with that id; unlike the ten fields below they carry no @NonNull.
        this.allItemsButton = root.findViewById(R.id.allItemsButton);
        this.gameButton = root.findViewById(R.id.gameButton);
        this.furButton = root.findViewById(R.id.furButton);
        this.fishButton = root.findViewById(R.id.fishButton);
        this.furbearerButton = root.findViewById(R.id.furbearerButton);
        // Parameter names differ from the fields they fill: timeView goes to iconImage, countText
        // to customerIdText, dateView to titleText, noteText to customerSpinner, propertyText to
        // leftIcon, infocard to rightIcon, add to enotchPendingButton and all to actionButton.
        this.iconImage = timeView;
        this.customerIdText = countText;
        this.titleText = dateView;
        this.customerSpinner = noteText;
        this.leftIcon = propertyText;
        this.rightIcon = infocard;
        this.enotchPendingButton = add;
        this.itemsList = itemsList;
        this.actionButton = all;
        this.idded = idded;
    }

    /**
     * Abstract, so each subclass decides how the value is kept and whether setting it schedules a
     * rebind.
     */
    public abstract void setConfig(Config config);

    public abstract void setPendingFilter(HarvestViewModel pendingFilter);

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so neither variable can be set through the generic
        // setVariable() path; only the typed setters reach them.
        return false;
    }
}
