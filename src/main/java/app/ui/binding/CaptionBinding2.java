/*
 * Abstract data-binding base that holds two text views of a caption layout and binds no variables,
 * so setVariable always returns false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding2 extends ViewDataBinding {
    public static final int sDefault = 0;

    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * textView goes to titleText (the environment badge) and textView2 to subtitleText (the page title).
     */
    public CaptionBinding2(DataBindingComponent component, View view, TextView textView, TextView textView2) {
        // Passes 0 as the observed-field count, so no LiveData or observable can be registered
        // through this base.
        super(component, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
