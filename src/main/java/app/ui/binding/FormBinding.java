/*
 * Abstract binding for the vehicle check-in question layout, exposing fourteen views: two
 * LinearLayout sections, a submit button, five spinners, four text inputs and two text views. A
 * subclass constructor supplies the views once. The static inflate instead has DataBindingUtil
 * inflate the layout and build the concrete binding. No observable fields are registered and
 * setVariable rejects every variable id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public abstract class FormBinding extends ViewDataBinding {
    public static final int FIELD_COUNT;

    public final LinearLayout customerDetails;
    public final Button submitButton;
    public final Spinner firstSpinner;
    public final TextView customerNameText;
    public final EditText thirdInput;
    public final TextView secondLabel;
    public final Spinner secondSpinner;
    public final EditText firstInput;
    public final Spinner fourthSpinner;
    public final EditText secondInput;
    public final LinearLayout vehicleForm;
    public final Spinner thirdSpinner;
    public final Spinner fifthSpinner;
    public final EditText fifthInput;

    static {
        FIELD_COUNT = 0;
    }

    /**
     * Views are stored by position, not by parameter name: filterOneLabel becomes
     * customerNameText, reference becomes thirdInput and messageText becomes fifthInput, so a
     * caller must pass them in exactly this order.
     */
    public FormBinding(DataBindingComponent bindingComponent, View root, LinearLayout customerDetails, Button submitButton,
            Spinner filterOne, TextView filterOneLabel, EditText reference, TextView filterTwoLabel,
            Spinner filterTwoSpinner, EditText filterTwoField, Spinner filterThreeSpinner,
            EditText filterThreeField, LinearLayout defaultDetails, Spinner needsCombo, Spinner preferencesCombo,
            EditText messageText) {
        super(bindingComponent, root, 0);
        this.customerDetails = customerDetails;
        this.submitButton = submitButton;
        this.firstSpinner = filterOne;
        this.customerNameText = filterOneLabel;
        this.thirdInput = reference;
        this.secondLabel = filterTwoLabel;
        this.secondSpinner = filterTwoSpinner;
        this.firstInput = filterTwoField;
        this.fourthSpinner = filterThreeSpinner;
        this.secondInput = filterThreeField;
        this.vehicleForm = defaultDetails;
        this.thirdSpinner = needsCombo;
        this.fifthSpinner = preferencesCombo;
        this.fifthInput = messageText;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, and a layout that maps to a
     * binding class other than a FormBinding would fail the cast on return.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.vehicle_check_in_question_layout, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
