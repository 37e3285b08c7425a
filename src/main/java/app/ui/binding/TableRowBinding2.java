/*
 * Abstract binding holding a TableRow and its key and value text views, assigned once by the
 * subclass constructor. FIELD_COUNT and the 0 passed to ViewDataBinding both mean there are no
 * observable fields, and setVariable accepts no variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TableRowBinding2 extends ViewDataBinding {
    public static final int FIELD_COUNT;

    public final TextView key;
    public final TableRow row;
    public final TextView value;

    static {
        FIELD_COUNT = 0;
    }

    public TableRowBinding2(DataBindingComponent bindingComponent, View root, TextView key, TableRow row, TextView value) {
        super(bindingComponent, root, 0);
        this.key = key;
        this.row = row;
        this.value = value;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
