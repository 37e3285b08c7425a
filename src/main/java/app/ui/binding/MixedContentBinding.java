package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;

/**
 * Label, image, list, container and button are final and set once.
 */
public abstract class MixedContentBinding extends h_2 {

    public final TextView label;

    public final ImageView image;

    public final RecyclerView list;

    public final ConstraintLayout constraintLayout;

    public final AppCompatButton actionButton;

    /**
     * Argument order is image, button, container, list, label. It differs from field order, so
     * subclasses must follow the parameters.
     */
    public MixedContentBinding(c_2 $component, View $root, ImageView imageView, AppCompatButton button, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        super(0, $root, $component);
        this.image = imageView;
        this.actionButton = button;
        this.constraintLayout = constraintLayout;
        this.list = recyclerView;
        this.label = textView;
    }
}
