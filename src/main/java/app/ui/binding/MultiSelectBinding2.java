package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;
import databinding.ViewBinding;

import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * Base for the multi-select layout: a list, a title, a MultiSelectSpinner and a button. No local
 * fields are watched.
 */
public abstract class MultiSelectBinding2 extends ViewBinding {
    public static final int ZERO;
    public final Button button;
    public final MultiSelectSpinner spinner;
    public final RecyclerView list;
    public final TextView title;

    static {
        ZERO = 0;
    }

    /**
     * The list comes first and the button last; subclasses must pass views in this order.
     */
    public MultiSelectBinding2(BindingComponent component, View root, RecyclerView list, TextView title, MultiSelectSpinner spinner, Button button) {
        super(0, root, component);

        this.list = list;
        this.title = title;
        this.spinner = spinner;
        this.button = button;
    }
}
