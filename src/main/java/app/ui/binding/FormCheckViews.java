package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * The check box and radio group of a form question row.
 * The views are found by id under the row's root (layout item_form_view).
 */
public final class FormCheckViews {
    public final CheckBox formQuestionCheck;
    public final TextView formQuestionCheckLabel;
    public final RadioGroup formQuestionRadio;

    public FormCheckViews(View root) {
        this.formQuestionCheck = root.findViewById(R.id.formQuestionCheck);
        this.formQuestionCheckLabel = root.findViewById(R.id.formQuestionCheckLabel);
        this.formQuestionRadio = root.findViewById(R.id.formQuestionRadio);
    }
}
