/*
 * Abstract binding for a page with an action button, a content layout, title and subtitle text and
 * a result list. It also carries a TideViewModel field that the subclass reads during binding. The
 * static inflate builds it from its layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tides.TideViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LocationListBinding extends ViewDataBinding {

    /**
     * Assigned directly by callers, since setVariable accepts nothing; the subclass reads it each
     * time bindings execute.
     */
    public TideViewModel viewModel;

    public final Button actionButton;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView resultList;

    public LocationListBinding(DataBindingComponent bindingComponent, View view, Button actionButton, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, RecyclerView resultList) {
        // Two observable-field slots, used by the subclass for its two LiveData registrations.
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

    public static LocationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tide_page, root, attachToRoot);
    }
}
