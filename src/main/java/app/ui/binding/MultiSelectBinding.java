package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.talderix.dravivio.views.MultiSelectSpinner;

import b0.c_2;
import b0.h_2;

/**
 * Holds a multi-select spinner and its label. MultiSelectCardBinding fills these from slots 2 and
 * 1.
 */
public abstract class MultiSelectBinding extends h_2 {
    public static final int FIELD_COUNT;

    public final MultiSelectSpinner multiSelect;
    public final TextView label;

    static {
        FIELD_COUNT = 0;
    }

    public MultiSelectBinding(c_2 bindingComponent, View root, MultiSelectSpinner multiSelect, TextView label) {
        super(0, root, bindingComponent);
        this.multiSelect = multiSelect;
        this.label = label;
    }
}
