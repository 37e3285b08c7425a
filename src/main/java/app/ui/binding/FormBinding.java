package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Assigns views in parameter order. Many parameters share a type (Spinner, EditText, TextView), so
 * reordering this signature or a subclass's call would swap views without a compile error.
 */
public abstract class FormBinding extends ViewDataBinding {
    public static final int FIELD_COUNT;

    public final LinearLayout customerDetails;
    public final Button submitButton;
    public final Spinner filterOne;
    public final TextView filterOneLabel;
    public final EditText reference;
    public final TextView filterTwoLabel;
    public final Spinner filterTwoSpinner;
    public final EditText filterTwoField;
    public final Spinner filterThreeSpinner;
    public final EditText filterThreeField;
    public final LinearLayout defaultDetails;
    public final Spinner needsCombo;
    public final Spinner preferencesCombo;
    public final EditText messageText;

    static {
        // Matches the 0 passed to super.
        FIELD_COUNT = 0;
    }

    public FormBinding(DataBindingComponent bindingComponent, View root, LinearLayout customerDetails, Button submitButton,
            Spinner filterOne, TextView filterOneLabel, EditText reference, TextView filterTwoLabel,
            Spinner filterTwoSpinner, EditText filterTwoField, Spinner filterThreeSpinner,
            EditText filterThreeField, LinearLayout defaultDetails, Spinner needsCombo, Spinner preferencesCombo,
            EditText messageText) {
        super(bindingComponent, root, 0);
        this.customerDetails = customerDetails;
        this.submitButton = submitButton;
        this.filterOne = filterOne;
        this.filterOneLabel = filterOneLabel;
        this.reference = reference;
        this.filterTwoLabel = filterTwoLabel;
        this.filterTwoSpinner = filterTwoSpinner;
        this.filterTwoField = filterTwoField;
        this.filterThreeSpinner = filterThreeSpinner;
        this.filterThreeField = filterThreeField;
        this.defaultDetails = defaultDetails;
        this.needsCombo = needsCombo;
        this.preferencesCombo = preferencesCombo;
        this.messageText = messageText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
