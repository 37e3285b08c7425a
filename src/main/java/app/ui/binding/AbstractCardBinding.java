package app.ui.binding;

import android.view.View;

import b0.h_2;

/**
 * Unlike the other bases, this one lets the subclass supply the first super argument. CardBinding2
 * passes 0.
 */
public abstract class AbstractCardBinding extends h_2 {
    public AbstractCardBinding(final int n, final View view, final Object bindingComponent) {
        super(n, view, bindingComponent);
    }
}
