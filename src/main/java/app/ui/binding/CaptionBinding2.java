package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding2 extends ViewDataBinding {
    public static final int sDefault = 0;

    public final TextView cancelButton;
    public final TextView imageView4;

    /**
     * Both fields are TextViews despite their names; textView goes to cancelButton.
     */
    public CaptionBinding2(DataBindingComponent component, View view, TextView textView, TextView textView2) {
        super(component, view, 0);
        this.cancelButton = textView;
        this.imageView4 = textView2;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
