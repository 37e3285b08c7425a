package app.ui.binding;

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
    public HarvestViewModel lookupValue;
    public Config config;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final MultiSelectSpinner noteText;
    @NonNull
    public final TextView propertyText;
    @NonNull
    public final TextView infocard;
    @NonNull
    public final TextView add;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final Button all;
    @NonNull
    public final SwipeRefreshLayout idded;
    public FilterBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView timeView, TextView countText,
            TextView dateView, MultiSelectSpinner noteText, TextView propertyText,
            TextView infocard, TextView add, RecyclerView itemsList, Button all,
            SwipeRefreshLayout idded) {
        super(bindingComponent, root, 2);
        this.timeView = timeView;
        this.countText = countText;
        this.dateView = dateView;
        this.noteText = noteText;
        this.propertyText = propertyText;
        this.infocard = infocard;
        this.add = add;
        this.itemsList = itemsList;
        this.all = all;
        this.idded = idded;
    }

    /**
     * Abstract, so each concrete binding decides how setConfig and setPendingFilter update its
     * fields and flags.
     */
    public abstract void setConfig(Config config);

    public abstract void setPendingFilter(HarvestViewModel pendingFilter);

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
