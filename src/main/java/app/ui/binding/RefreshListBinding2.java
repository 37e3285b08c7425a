package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b0.c_2;
import b0.h_2;

/**
 * Base holding a list, its swipe-refresh container and a constraint group; it declares no bindable
 * fields.
 */
public abstract class RefreshListBinding2 extends h_2 {

	public static final int DEFAULT_ID = 0;

	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;
	public final Group group;

	public RefreshListBinding2(c_2 component, View rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Group group) {
		super(DEFAULT_ID, rootView, component);

		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.group = group;
	}
}
