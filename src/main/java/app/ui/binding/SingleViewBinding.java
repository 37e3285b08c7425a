package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that hold a single content view besides the root.
 */
public abstract class SingleViewBinding extends ViewDataBinding {

    public static final int rootIndex;
    public final View contentView;

    static {
        // The root sits at slot 0 of the bindings array, so content views start at slot 1.
        rootIndex = 0;
    }

    public SingleViewBinding(final DataBindingComponent bindingComponent, final View root, final View contentView) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
