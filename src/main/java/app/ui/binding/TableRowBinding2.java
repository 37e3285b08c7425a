package app.ui.binding;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;

/**
 * Holds a key text, its table row and a value text. FIELD_COUNT matches the 0 passed to super.
 */
public abstract class TableRowBinding2 extends h_2 {
    public static final int FIELD_COUNT;

    public final TextView key;
    public final TableRow row;
    public final TextView value;

    static {
        FIELD_COUNT = 0;
    }

    /**
     * The key and value are both TextViews, so swapping them compiles silently.
     */
    public TableRowBinding2(c_2 bindingComponent, View root, TextView key, TableRow row, TextView value) {
        super(0, root, bindingComponent);
        this.key = key;
        this.row = row;
        this.value = value;
    }
}
