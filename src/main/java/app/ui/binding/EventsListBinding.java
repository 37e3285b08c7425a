/*
 * Abstract holder for an events-list screen's six views and its two bound variables, config and
 * presenter. The constructor only stores the views a subclass passes in, while setPresenter and
 * setConfig are left abstract so the subclass decides which parts of the screen each one marks for
 * rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import checkin.WmaCheckInViewModel;

import com.talderix.dravivio.models.Config;

public abstract class EventsListBinding extends ViewDataBinding {
	public Config config;
	public WmaCheckInViewModel presenter;

	public static final int DEFAULT_ID = 0;

	public final LinearLayout container;
	public final Spinner spinner;
	public final Button actionButton;
	public final TextView emptyLabel;
	public final RecyclerView eventsList;
	public final SwipeRefreshLayout refreshLayout;

	public EventsListBinding(DataBindingComponent component, View rootView, LinearLayout container, Spinner spinner, RecyclerView eventsList, TextView emptyLabel, Button actionButton, SwipeRefreshLayout refreshLayout) {
		super(component, rootView, DEFAULT_ID);

		this.container = container;
		this.spinner = spinner;
		this.eventsList = eventsList;
		this.emptyLabel = emptyLabel;
		this.actionButton = actionButton;
		this.refreshLayout = refreshLayout;
	}

	public abstract void setPresenter(WmaCheckInViewModel presenter);

	public abstract void setConfig(Config config);

    /**
     * Returning false means no variable can be assigned through the generic id-based route; only
     * the typed setters assign config and presenter.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
