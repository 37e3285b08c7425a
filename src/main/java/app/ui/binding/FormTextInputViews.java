package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * The text entry of a form question row: the text field, the dropdown and the labels and hints around them.
 * The views are found by id under the row's root (layout item_form_view).
 */
public final class FormTextInputViews {
    public final EditText formQuestionEdit;
    public final MultiSelectSpinner formQuestionDropdown;
    public final TextView formQuestionEditTextLabel;
    public final TextView formQuestionHintText;
    public final TextView formQuestionMaxHintText;

    public FormTextInputViews(View root) {
        this.formQuestionEdit = root.findViewById(R.id.formQuestionEdit);
        this.formQuestionDropdown = root.findViewById(R.id.formQuestionDropdown);
        this.formQuestionEditTextLabel = root.findViewById(R.id.formQuestionEditTextLabel);
        this.formQuestionHintText = root.findViewById(R.id.formQuestionHintText);
        this.formQuestionMaxHintText = root.findViewById(R.id.formQuestionMaxHintText);
    }
}
