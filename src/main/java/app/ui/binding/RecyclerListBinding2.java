package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Base for a titled list layout. Both views are passed in by subclasses; no local fields are
 * watched.
 */
public abstract class RecyclerListBinding2 extends ViewBinding {
    public static final int ZERO;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public RecyclerListBinding2(BindingComponent component, View root, RecyclerView recyclerView, TextView titleView) {
        super(0, root, component);

        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
