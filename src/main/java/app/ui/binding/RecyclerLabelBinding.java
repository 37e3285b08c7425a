package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;

/**
 * List and label are final and set once.
 */
public abstract class RecyclerLabelBinding extends h_2 {

    public static final int DEFAULT_VALUE;

    public final TextView label;

    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The list comes before the label, the reverse of field order.
     */
    public RecyclerLabelBinding(c_2 $component, View $root, RecyclerView recyclerView, TextView textView) {
        super(0, $root, $component);
        this.list = recyclerView;
        this.label = textView;
    }
}
