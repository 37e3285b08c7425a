package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Holds the five text views of a detail row.
 */
public abstract class DetailRowBaseBinding extends ViewBinding {
    public static final int NONE;
    public final TextView detailView;
    public final TextView noteView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    static {
        NONE = 0;
    }

    /**
     * All five arguments are TextViews, so order alone decides the field each one fills: title,
     * subtitle, value, detail, note.
     */
    public DetailRowBaseBinding(BindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(0, view, bindingComponent);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.detailView = textView4;
        this.noteView = textView5;
    }
}
