package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Base holding the four row views. It declares no bound variables, so subclasses have nothing to
 * recompute.
 */
public abstract class ListItemBinding3 extends ViewBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView nameText;

    public final ImageView iconView;

    public final ImageView arrowView;

    public final LinearLayout rowLayout;

    public ListItemBinding3(BindingComponent bindingComponent, View view, TextView nameText, ImageView iconView, ImageView arrowView, LinearLayout rowLayout) {
        super(0, view, bindingComponent);
        this.nameText = nameText;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.rowLayout = rowLayout;
    }
}
