/*
 * Holds the views of a filtered list page, all passed in by a subclass, and gives several of them
 * second names for the officer page. The constructor stores the eleven passed views, then points
 * four customer-header fields at the same text views, then looks up the previous and next buttons
 * by id in the root view. setVariable accepts no variable id, so nothing reaches these views
 * through data binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public abstract class AbstractFilterListBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView locationView;
    public final TextView countView;
    public final Button filterButton;
    public final Spinner sortSpinner;
    public final SwipeRefreshLayout refreshLayout;
    /** The officer page's customer header, as DashboardLoader fills it: the title, date, subtitle and time lines. */
    public final TextView nameText;
    public final TextView birthDateText;
    public final TextView licenseDescriptionText;
    public final TextView licenseIdentifiersText;
    /** The previous/next customer buttons, hidden at the ends of the customer spinner's list. */
    public final Button btnPrevious;
    public final Button btnNext;
    /** The column of extra details the filter button shows and hides; the mapper sets it. */
    public LinearLayout extrasColumn;

    static {
        NO_FLAGS = 0;
    }

    public AbstractFilterListBinding(final DataBindingComponent bindingcomponent, final View view, final TextView titleView, final TextView subtitleView, final TextView dateView, final TextView timeView, final TextView locationView, final TextView countView, final Button filterButton, final Spinner sortSpinner, final SwipeRefreshLayout refreshLayout) {
        // The last argument is ViewDataBinding's count of observed local fields; with zero, no
        // tracked field ever marks this binding dirty.
        super(bindingcomponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.locationView = locationView;
        this.countView = countView;
        this.filterButton = filterButton;
        this.sortSpinner = sortSpinner;
        this.refreshLayout = refreshLayout;
        // These aliases hold the same view objects as the fields set above, so nameText and
        // titleView write to one TextView, and changing a constructor argument moves both names.
        this.nameText = titleView;
        this.birthDateText = dateView;
        this.licenseDescriptionText = subtitleView;
        this.licenseIdentifiersText = timeView;
        // findViewById searches every descendant of view and returns null when the layout has no
        // such id, so each caller must check for null before use.
        this.btnPrevious = view.findViewById(R.id.btnPrevious);
        this.btnNext = view.findViewById(R.id.btnNext);
    }

    /**
     * Returning false tells the data binding runtime that this binding knows no variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
