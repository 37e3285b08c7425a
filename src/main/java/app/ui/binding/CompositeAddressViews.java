package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * The address entry of a composite question row (root = its section).
 * The views are found by id under the given root (layout composite_questions_inner_recycled_view).
 */
public final class CompositeAddressViews {
    public final View root;
    public final View formQuestionAddress;
    public final EditText address1;
    public final EditText address2;
    public final EditText city;
    public final EditText zip;
    public final MultiSelectSpinner state;

    public CompositeAddressViews(View root) {
        this.root = root;
        this.formQuestionAddress = root.findViewById(R.id.formQuestionAddress);
        this.address1 = root.findViewById(R.id.address1);
        this.address2 = root.findViewById(R.id.address2);
        this.city = root.findViewById(R.id.city);
        this.zip = root.findViewById(R.id.zip);
        this.state = root.findViewById(R.id.state);
    }
}
