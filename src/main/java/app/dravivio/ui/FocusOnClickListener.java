/*
 * Click listener that moves focus to a stored EditText, whatever view was clicked.
 */
package app.dravivio.ui;

import android.view.View;
import android.widget.EditText;

import com.talderix.dravivio.views.VehicleRegistrationQuestionView;

public final class FocusOnClickListener implements View.OnClickListener {
    public final int variant;
    public final EditText input;

    public FocusOnClickListener(EditText editText, int variant) {
        this.variant = variant;
        this.input = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch does the same thing, so the variant changes nothing: the clicked view is
        // ignored and only the stored input gets focus. requestFocus can return false, for example
        // on a field that is not focusable, and that result is dropped.
        int variant = this.variant;
        View focusInputField = this.input;
        switch (variant) {
            case 0: {
                int defaultValue = VehicleRegistrationQuestionView.DEFAULT_VALUE;
                focusInputField.requestFocus();
                return;
            }
            case 1: {
                int defaultValue = VehicleRegistrationQuestionView.DEFAULT_VALUE;
                focusInputField.requestFocus();
                return;
            }
            default: {
                int defaultValue = VehicleRegistrationQuestionView.DEFAULT_VALUE;
                focusInputField.requestFocus();
                return;
            }
        }
    }
}
