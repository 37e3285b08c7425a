package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * The extra-information text field of a form question row.
 * The views are found by id under the row's root (layout item_form_view).
 */
public final class FormInfoViews {
    public final EditText editText;

    public FormInfoViews(View root) {
        this.editText = root.findViewById(R.id.editText);
    }
}
