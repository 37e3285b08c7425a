/*
 * Base for card bindings with no variables and no views of its own; the constructor passes its
 * arguments to ViewDataBinding in that class's order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public AbstractCardBinding(final int n, final View view, final Object bindingComponent) {
        super(bindingComponent, view, n);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
