/*
 * Abstract holder for a swipe-to-refresh list: a recycler view, its refresh layout and a
 * constraint Group. The three views are final and set once by the constructor, while filterButton
 * is a mutable field the constructor leaves unset.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding {

	public static final int DEFAULT_ID = 0;

	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout refreshLayout;
	public final Group group;
	/** The content-card layout holds no filter button, so this stays null unless a layout binds one. */
	public View filterButton;

	public RefreshListBinding2(DataBindingComponent component, View rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Group group) {
		super(component, rootView, DEFAULT_ID);

		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.group = group;
	}

    /**
     * No variable is accepted by id; this binding declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
