package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;

public abstract class CaptionBinding2 extends h_2 {
    public static final int sDefault = 0;

    public final TextView cancelButton;
    public final TextView imageView4;

    /**
     * Both fields are TextViews despite their names; textView goes to cancelButton.
     */
    public CaptionBinding2(c_2 component, View view, TextView textView, TextView textView2) {
        super(0, view, component);
        this.cancelButton = textView;
        this.imageView4 = textView2;
    }
}
