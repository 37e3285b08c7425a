/*
 * Wraps a single TextView with no variables or expressions; executing it only clears the pending
 * flag set by invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleTextBinding extends ViewDataBinding {

    /**
     * Starts at 0 because the constructor never invalidates; 1 means a bind is pending.
     */
    public long dirtyFlags;

    public final TextView textView;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SimpleTextBinding(DataBindingComponent bindingComponent, View view, TextView textView) {
        // No observable-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0);
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
