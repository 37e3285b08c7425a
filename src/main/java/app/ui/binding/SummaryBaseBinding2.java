/*
 * Holds six text views (title, subtitle, value, detail, note and footer) for a summary layout
 * whose subclass finds the views. It observes no fields and binds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBaseBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final TextView detailView;
    public final TextView footerView;
    public final TextView noteView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    static {
        NONE = 0;
    }

    /**
     * Text views are assigned in parameter order, from title first to footer last, so subclasses
     * must pass them that way.
     */
    public SummaryBaseBinding2(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.detailView = textView4;
        this.noteView = textView5;
        this.footerView = textView6;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
