/*
 * Abstract binding that holds a recycler view and a title text view supplied by a subclass. The
 * static inflate method creates a binding from item_legend_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int ZERO;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    /**
     * Passes 0 observed fields; recyclerView comes before titleView in the parameters.
     */
    public RecyclerListBinding2(DataBindingComponent component, View root, RecyclerView recyclerView, TextView titleView) {
        super(component, root, 0);

        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Returns the binding the library creates for item_legend_view. That layout's generated
     * binding must extend this class, or the implicit cast of the generic result throws
     * ClassCastException.
     */
    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_legend_view, root, attachToRoot);
    }
}
