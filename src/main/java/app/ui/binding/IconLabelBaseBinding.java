package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Holds an icon and the label beside it.
 */
public abstract class IconLabelBaseBinding extends ViewBinding {
    public static final int NONE;
    public final ImageView iconView;
    public final TextView labelView;

    static {
        NONE = 0;
    }

    /**
     * The constructor takes the icon first and the label second.
     */
    public IconLabelBaseBinding(BindingComponent bindingComponent, View view, ImageView imageView, TextView textView) {
        super(0, view, bindingComponent);
        this.iconView = imageView;
        this.labelView = textView;
    }
}
