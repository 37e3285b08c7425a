package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Base for a layout holding one TextView; no local fields are watched.
 */
public abstract class ListItemTextBinding extends ViewBinding {
    public static final int ZERO;
    public final TextView textView;

    static {
        ZERO = 0;
    }

    public ListItemTextBinding(BindingComponent component, View root, TextView textView) {
        super(0, root, component);
        this.textView = textView;
    }
}
