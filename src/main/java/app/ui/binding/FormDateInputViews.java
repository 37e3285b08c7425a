package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * The day, month and year fields of a form question row's date entry.
 * The views are found by id under the row's root (layout item_form_view).
 */
public final class FormDateInputViews {
    public final EditText etValueDay;
    public final EditText etValueMonth;
    public final EditText etValueYear;

    public FormDateInputViews(View root) {
        this.etValueDay = root.findViewById(R.id.etValueDay);
        this.etValueMonth = root.findViewById(R.id.etValueMonth);
        this.etValueYear = root.findViewById(R.id.etValueYear);
    }
}
