package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one Spinner, kept in a final field. Passes 0 to ViewDataBinding.
 */
public abstract class SpinnerBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
        @NonNull
        public final Spinner spinner;
    public SpinnerBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Spinner item) {
        super(bindingComponent, root, 0);
        this.spinner = item;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
