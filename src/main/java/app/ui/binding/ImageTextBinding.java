/*
 * Abstract base that stores one ImageView and one TextView from a bound layout and reports every
 * variable id as unhandled through setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView image;

    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 0 is the number of observed local fields. The component may be null, as
     * ImageLabelBinding passes it.
     */
    public ImageTextBinding(DataBindingComponent $component, View $root, ImageView imageView, TextView textView) {
        super($component, $root, 0);
        this.image = imageView;
        this.label = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
