/*
 * Abstract base that keeps five views of a mixed layout: a text, an image, a list, a container and
 * a button. It accepts no variables. Its constructor is the only place the final view fields are
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MixedContentBinding extends ViewDataBinding {

    public final TextView label;

    public final ImageView image;

    public final RecyclerView list;

    public final ConstraintLayout constraintLayout;

    public final AppCompatButton actionButton;

    /**
     * Parameter order is image, button, container, list, text. CardBinding forwards its own
     * arguments in exactly this order, and the 0 tells ViewDataBinding that no local fields are
     * observed.
     */
    public MixedContentBinding(DataBindingComponent $component, View $root, ImageView imageView, AppCompatButton button, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        super($component, $root, 0);
        this.image = imageView;
        this.actionButton = button;
        this.constraintLayout = constraintLayout;
        this.list = recyclerView;
        this.label = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
