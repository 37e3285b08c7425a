package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

/**
 * Base of the date entry (layout date_layout) as forms see it when they include it: day, month
 * and year fields, the count line under them and the button that opens a calendar.
 */
public abstract class ChoiceBinding extends ViewDataBinding {
    public final EditText dayField;
    public final EditText monthField;
    public final EditText yearField;
    public final TextView countText;
    public final ImageView toggleButton;
    /** The date entry (id divider: the date fields, calendar button and count line), which a form row shows for a date field only. */
    public final View divider;
    /** The same day, month and year fields under the names the lookup form's watchers use. */
    public final EditText dayInput;
    public final EditText monthInput;
    public final EditText yearInput;

    public ChoiceBinding(DataBindingComponent bindingComponent, View root, EditText dayField, EditText monthField,
            EditText yearField, TextView countText, ImageView toggleButton) {
        super(bindingComponent, root, 0);
        this.dayField = dayField;
        this.monthField = monthField;
        this.yearField = yearField;
        this.countText = countText;
        this.toggleButton = toggleButton;
        this.divider = root.findViewById(R.id.divider);
        this.dayInput = dayField;
        this.monthInput = monthField;
        this.yearInput = yearField;
    }
}
