/*
 * Holds an icon and a label view for subclasses that locate them. It watches no fields and accepts
 * no layout variables, so setVariable returns false for every id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView iconView;
    public final TextView labelView;

    static {
        NONE = 0;
    }

    public IconLabelBaseBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, TextView textView) {
        super(bindingComponent, view, 0);
        this.iconView = imageView;
        this.labelView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
