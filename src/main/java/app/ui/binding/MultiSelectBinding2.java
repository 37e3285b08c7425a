/*
 * Abstract binding for a multi-select layout that holds a list, a title, a multi-select spinner
 * and a button, each stored once by the constructor. setVariable declines every variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.views.MultiSelectSpinner;

public abstract class MultiSelectBinding2 extends ViewDataBinding {
    public static final int ZERO;
    public final Button button;
    public final MultiSelectSpinner spinner;
    public final RecyclerView list;
    public final TextView title;

    static {
        ZERO = 0;
    }

    /**
     * The parameters run list, title, spinner, button, which differs from the order the fields are
     * declared in, so subclasses must pass views by position. The binding has zero observed
     * fields.
     */
    public MultiSelectBinding2(DataBindingComponent component, View root, RecyclerView list, TextView title, MultiSelectSpinner spinner, Button button) {
        super(component, root, 0);

        this.list = list;
        this.title = title;
        this.spinner = spinner;
        this.button = button;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
