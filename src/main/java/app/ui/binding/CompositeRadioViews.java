package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.MultiSelectSpinner;

/**
 * The yes/no part of a composite question row.
 * The views are found by id under the given root (layout composite_questions_inner_recycled_view).
 */
public final class CompositeRadioViews {
    public final View formQuestionRadio;
    public final CheckBox checkBox;

    public CompositeRadioViews(View root) {
        this.formQuestionRadio = root.findViewById(R.id.formQuestionRadio);
        this.checkBox = root.findViewById(R.id.checkBox);
    }
}
