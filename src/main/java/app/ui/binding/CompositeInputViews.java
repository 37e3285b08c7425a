package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * The text field and choice spinner of a composite question row.
 * The views are found by id under the given root (layout composite_questions_inner_recycled_view).
 */
public final class CompositeInputViews {
    public final EditText editText;
    public final MultiSelectSpinner spinner;

    public CompositeInputViews(View root) {
        this.editText = root.findViewById(R.id.editText);
        this.spinner = root.findViewById(R.id.spinner);
    }
}
