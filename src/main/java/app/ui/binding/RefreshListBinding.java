package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b0.c_2;
import b0.h_2;

/**
 * Holds a list, a refresh layout and a button, each assigned once in the constructor.
 */
public abstract class RefreshListBinding extends h_2 {

    /**
     * Always 0.
     */
    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public final Button actionButton;

    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order is list, refresh layout, button. Subclasses must pass them in this order.
     */
    public RefreshListBinding(c_2 $component, View $root, RecyclerView list, SwipeRefreshLayout refreshLayout, Button button) {
        super(0, $root, $component);
        this.recyclerView = list;
        this.refreshLayout = refreshLayout;
        this.actionButton = button;
    }
}
