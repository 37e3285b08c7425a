/*
 * Abstract binding that holds three text views for a row, each set once by a subclass constructor;
 * it observes no fields and declines all variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextItemBinding extends ViewDataBinding {
    public static final int ZERO;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    static {
        ZERO = 0;
    }

    /**
     * The views are stored in parameter order as the first, second and third text.
     */
    public ThreeTextItemBinding(DataBindingComponent component, View root,  TextView firstText, TextView secondText, TextView thirdText) {
        super(component, root, 0);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
