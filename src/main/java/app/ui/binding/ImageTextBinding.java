package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;

/**
 * Image and label are final and set once.
 */
public abstract class ImageTextBinding extends h_2 {

    public static final int DEFAULT_VALUE;

    public final ImageView image;

    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The image comes before the label.
     */
    public ImageTextBinding(c_2 $component, View $root, ImageView imageView, TextView textView) {
        super(0, $root, $component);
        this.image = imageView;
        this.label = textView;
    }
}
