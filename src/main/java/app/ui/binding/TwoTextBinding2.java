package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;

/**
 * Holds two text views that a subclass supplies. TwoTextCardBinding passes slot 2 as firstText and
 * slot 1 as secondText.
 */
public abstract class TwoTextBinding2 extends h_2 {
    public static final int FIELD_COUNT;

    public final TextView firstText;
    public final TextView secondText;

    static {
        FIELD_COUNT = 0;
    }

    public TwoTextBinding2(c_2 bindingComponent, View root, TextView firstText, TextView secondText) {
        super(0, root, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
