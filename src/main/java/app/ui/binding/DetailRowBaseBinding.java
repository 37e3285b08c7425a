/*
 * Holds five text views (title, subtitle, value, detail and note) for a row or card whose subclass
 * finds the views and binds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView detailView;
    public final TextView noteView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    static {
        NONE = 0;
    }

    public DetailRowBaseBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // There are no observable fields, so only invalidateAll can mark a subclass dirty.
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.detailView = textView4;
        this.noteView = textView5;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are handled, so every id returns false.
        return false;
    }
}
