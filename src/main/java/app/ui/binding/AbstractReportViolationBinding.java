package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodels.AppViewModel;

/**
 * Base of the report-a-violation screen (layout fragment_report_wildlife_violation): its two
 * lists, and the view model whose configuration supplies the texts.
 */
public abstract class AbstractReportViolationBinding extends ViewDataBinding {
    public final RecyclerView contactList;
    public final RecyclerView informationList;
    public AppViewModel viewModel;

    public AbstractReportViolationBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView contactList, RecyclerView informationList) {
        super(bindingComponent, root, 0);
        this.contactList = contactList;
        this.informationList = informationList;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
