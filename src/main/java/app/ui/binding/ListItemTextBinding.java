/*
 * Abstract binding that holds one text view passed in by a subclass; it observes nothing and
 * accepts no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemTextBinding extends ViewDataBinding {
    public static final int ZERO;
    public final TextView textView;

    static {
        ZERO = 0;
    }

    /**
     * Passes 0 local fields, so no observable is watched.
     */
    public ListItemTextBinding(DataBindingComponent component, View root, TextView textView) {
        super(component, root, 0);
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
