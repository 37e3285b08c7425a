package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Base for a row of three text views; no local fields are watched.
 */
public abstract class ThreeTextItemBinding extends ViewBinding {
    public static final int ZERO;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    static {
        ZERO = 0;
    }

    /**
     * Subclasses choose which laid-out view fills each position.
     */
    public ThreeTextItemBinding(BindingComponent component, View root,  TextView firstText, TextView secondText, TextView thirdText) {
        super(0, root, component);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
