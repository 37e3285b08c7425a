/*
 * Holds an action button, a list and a title view for subclasses that locate them. It observes no
 * fields and accepts no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final Button actionButton;
    public final RecyclerView listView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Unlike the other bases, the binding component comes last, and the views are given in the
     * order button, title, list.
     */
    public ListHeaderBaseBinding(View view, Button button, TextView textView, RecyclerView recyclerView, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.actionButton = button;
        this.listView = recyclerView;
        this.titleView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
