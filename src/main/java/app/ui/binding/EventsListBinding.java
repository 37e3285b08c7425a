package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b0.c_2;
import b0.h_2;

import checkin.WmaCheckInViewModel;

import com.talderix.dravivio.models.Config;

public abstract class EventsListBinding extends h_2 {
	/**
	 * Assign config through setConfig. Writing the field directly sets no dirty bit, so the
	 * max-reached text is not rewritten.
	 */
	public Config config;
	public WmaCheckInViewModel presenter;

	public static final int DEFAULT_ID = 0;

	public final LinearLayout container;
	public final Spinner spinner;
	public final Button actionButton;
	public final TextView emptyLabel;
	public final RecyclerView eventsList;
	public final SwipeRefreshLayout refreshLayout;

	/**
	 * The swipe-refresh layout comes last; in the implementation it is the root, at bindings slot
	 * 0.
	 */
	public EventsListBinding(c_2 component, View rootView, LinearLayout container, Spinner spinner, RecyclerView eventsList, TextView emptyLabel, Button actionButton, SwipeRefreshLayout refreshLayout) {
		super(DEFAULT_ID, rootView, component);

		this.container = container;
		this.spinner = spinner;
		this.eventsList = eventsList;
		this.emptyLabel = emptyLabel;
		this.actionButton = actionButton;
		this.refreshLayout = refreshLayout;
	}

	public abstract void setPresenter(WmaCheckInViewModel presenter);

	public abstract void setConfig(Config config);
}
