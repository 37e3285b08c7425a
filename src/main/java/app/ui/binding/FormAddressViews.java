/*
 * Looks up the address part of a form question row once, so the row's code can fill and read the
 * street, city, zip and state fields through plain fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * The address entry of a form question row.
 * The views are found by id under the row's root (layout item_form_view).
 */
public final class FormAddressViews {
    public final View root;
    public final View formQuestionAddress;
    public final EditText formQuestionAddress1;
    public final EditText formQuestionAddress2;
    public final EditText formQuestionCity;
    public final EditText formQuestionZip;
    public final MultiSelectSpinner formQuestionState;

    /**
     * findViewById returns null for an id not under root, so a field here is null if the row's
     * layout lacks that view, and construction raises no error.
     */
    public FormAddressViews(View root) {
        this.root = root;
        this.formQuestionAddress = root.findViewById(R.id.formQuestionAddress);
        this.formQuestionAddress1 = root.findViewById(R.id.formQuestionAddress1);
        this.formQuestionAddress2 = root.findViewById(R.id.formQuestionAddress2);
        this.formQuestionCity = root.findViewById(R.id.formQuestionCity);
        this.formQuestionZip = root.findViewById(R.id.formQuestionZip);
        this.formQuestionState = root.findViewById(R.id.formQuestionState);
    }
}
