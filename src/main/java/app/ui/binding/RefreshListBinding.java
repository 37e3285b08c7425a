/*
 * Abstract binding for a list screen with a RecyclerView, a SwipeRefreshLayout and a button, plus
 * a static inflate helper. RefreshListContentBinding is the concrete subclass in this package. No
 * variables are accepted and no fields are observed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public final Button actionButton;

    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter named list is stored as recyclerView and button as actionButton. The 0 passed
     * up is the count of observed local fields.
     */
    public RefreshListBinding(DataBindingComponent $component, View $root, RecyclerView list, SwipeRefreshLayout refreshLayout, Button button) {
        super($component, $root, 0);
        this.recyclerView = list;
        this.refreshLayout = refreshLayout;
        this.actionButton = button;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Returns the binding DataBindingUtil generates for that layout, cast to this type. With
     * attachToRoot true, the inflated view is also added to root.
     */
    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.license_details_fragment_layout, root, attachToRoot);
    }
}
