/*
 * Abstract binding for a progress card that keeps final references to an icon, a title, a progress
 * bar and their containing ConstraintLayout, and binds no variables; subclasses supply the dirty
 * tracking and executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("UnusedDeclaration")
public abstract class ProgressCardBindingBase extends ViewDataBinding {
    /**
     * Handed to ViewDataBinding as the count of observed local fields; 0 means no field changes
     * are listened for.
     */
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout container;

    public ProgressCardBindingBase(DataBindingComponent bindingComponent, View root,
                                   ImageView icon, TextView title, ConstraintLayout container,
                                   ProgressBar progress) {
        super(bindingComponent, root, DEFAULT_VALUE);
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.progress = progress;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
