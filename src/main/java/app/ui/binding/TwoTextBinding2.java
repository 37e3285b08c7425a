/*
 * Abstract binding holding two text views, firstText and secondText, set once in the constructor.
 * It registers no observable fields, and setVariable returns false for any variable id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public static final int FIELD_COUNT;

    public final TextView firstText;
    public final TextView secondText;

    static {
        FIELD_COUNT = 0;
    }

    public TwoTextBinding2(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
