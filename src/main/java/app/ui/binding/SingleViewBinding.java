package app.ui.binding;

import android.view.View;

import app.databinding.BindingComponent;
import app.databinding.ViewBinding;

/**
 * Base for layouts that hold a single content view besides the root.
 */
public abstract class SingleViewBinding extends ViewBinding {

    public static final int rootIndex;
    public final View contentView;

    static {
        // The root sits at slot 0 of the bindings array, so content views start at slot 1.
        rootIndex = 0;
    }

    public SingleViewBinding(final BindingComponent bindingComponent, final View root, final View contentView) {
        super(0, root, bindingComponent);
        this.contentView = contentView;
    }

}
