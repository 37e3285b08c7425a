package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * This binding has no bound expressions. executeBindings only clears the flag, and onFieldChange
 * ignores every change.
 */
public final class SimpleTextBinding extends ViewBinding {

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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public SimpleTextBinding(BindingComponent bindingComponent, View view, TextView textView) {
        super(0, view, bindingComponent);
        this.textView = textView;
    }
}
