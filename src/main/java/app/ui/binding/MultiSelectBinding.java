/*
 * Abstract binding exposing a MultiSelectSpinner and its label text view, both fixed at
 * construction; it registers no observable fields and setVariable returns false for any variable
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.talderix.dravivio.views.MultiSelectSpinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MultiSelectBinding extends ViewDataBinding {
    public static final int FIELD_COUNT;

    public final MultiSelectSpinner multiSelect;
    public final TextView label;

    static {
        FIELD_COUNT = 0;
    }

    public MultiSelectBinding(DataBindingComponent bindingComponent, View root, MultiSelectSpinner multiSelect, TextView label) {
        super(bindingComponent, root, 0);
        this.multiSelect = multiSelect;
        this.label = label;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
