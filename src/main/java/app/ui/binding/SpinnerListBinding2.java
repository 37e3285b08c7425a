/*
 * Holds the views of a list screen with a spinner, a title, a RecyclerView and a swipe refresh
 * layout, plus the history view model that HarvestHistoryBinding reads to choose its title. The
 * constructor stores the views and builds the complete section from the same root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.harvest4.HarvestHistoryViewModel;

public abstract class SpinnerListBinding2 extends ViewDataBinding {
    /**
     * Assigned directly, since setVariable accepts no ids; subclasses read it during
     * executeBindings.
     */
    public HarvestHistoryViewModel viewModel;
    public final Spinner spinner;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /** The report-complete section of the layout. */
    public final StageCompleteViews complete;

    public SpinnerListBinding2(DataBindingComponent bindingComponent, View view, Spinner spinner, TextView textView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, 0);
        this.spinner = spinner;
        this.title = textView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Built last from the root, after the other views are stored.
        this.complete = new StageCompleteViews(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
