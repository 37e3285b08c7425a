/*
 * Abstract binding for a list row made of a name label, an icon, an arrow image and the row's
 * LinearLayout. It tracks no observable fields and rejects every variable, so subclasses only hold
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView nameText;

    public final ImageView iconView;

    public final ImageView arrowView;

    public final LinearLayout rowLayout;

    public ListItemBinding3(DataBindingComponent bindingComponent, View view, TextView nameText, ImageView iconView, ImageView arrowView, LinearLayout rowLayout) {
        super(bindingComponent, view, 0);
        this.nameText = nameText;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.rowLayout = rowLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the binding library this id is not handled here.
        return false;
    }
}
