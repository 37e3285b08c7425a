package app.ui.binding;

import databinding.DateLayoutBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import actions.ActionBinding;
import app.form2.FormViewModel;
import com.talderix.dravivio.views.VehicleRegistrationQuestionView;
import com.google.android.gms.maps.MapView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import header.FormHeaderBinding;
import nested.NestedLayoutBinding;

/**
 * Abstract base for a form question card. It holds every view of the card; subclasses fill them
 * from a mapped view array and add their own bind logic.
 */
public abstract class VehicleFormBinding extends ViewDataBinding {
    /**
     * position and viewModel are plain fields read in a subclass's executeBindings. Assigning them
     * does not request a rebind on its own.
     */
    public Integer position;
    public FormViewModel viewModel;
    public final CardView cardView;
    public final NestedLayoutBinding nestedLayout;
    public final Button saveButton;
    public final TextView titleText;
    public final DateLayoutBinding dateLayout;
    public final LinearLayout headerLayout;
    public final EditText textInput;
    public final FormHeaderBinding formHeader;
    public final EditText numberInput;
    public final LinearLayout detailLayout;
    public final TextView detailText;
    public final Button infoButton;
    public final TextView optionText;
    public final LinearLayout inlineLayout;
    public final TextView labelText;
    public final LinearLayout groupLayout;
    public final EditText groupInput;
    public final VehicleRegistrationQuestionView vehicleRegistrationView;
    public final LinearLayout optionLayout;
    public final EditText optionInput;
    public final Button optionButton;
    public final ActionBinding actionBar;
    public final Button detailButton;
    public final ImageView iconView;
    public final EditText fieldInput;
    public final MapView mapView;
    public final TextView statusText;
    public final TextView infoText;
    public final Button stepButton;

    /**
     * The arguments are positional, and many share a type (eight EditText-free Buttons, several
     * EditTexts and TextViews). Swapping two of the same type still compiles but wires the wrong
     * view.
     */
    public VehicleFormBinding(DataBindingComponent bindingComponent, View view, CardView cardView, NestedLayoutBinding nestedLayout, Button saveButton, TextView titleText, DateLayoutBinding dateLayout, LinearLayout headerLayout, EditText textInput, FormHeaderBinding formHeader, EditText numberInput, LinearLayout detailLayout, TextView detailText, Button infoButton, TextView optionText, LinearLayout inlineLayout, TextView labelText, LinearLayout groupLayout, EditText groupInput, VehicleRegistrationQuestionView vehicleRegistrationView, LinearLayout optionLayout, EditText optionInput, Button optionButton, ActionBinding actionBar, Button detailButton, ImageView iconView, EditText fieldInput, MapView mapView, TextView statusText, TextView infoText, Button stepButton) {
        // Passes 1 to the base. FormQuestionDetailBinding's onFieldChange answers only for local
        // field id 0, so the two must change together.
        super(bindingComponent, view, 1);
        this.cardView = cardView;
        this.nestedLayout = nestedLayout;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.dateLayout = dateLayout;
        this.headerLayout = headerLayout;
        this.textInput = textInput;
        this.formHeader = formHeader;
        this.numberInput = numberInput;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
        this.infoButton = infoButton;
        this.optionText = optionText;
        this.inlineLayout = inlineLayout;
        this.labelText = labelText;
        this.groupLayout = groupLayout;
        this.groupInput = groupInput;
        this.vehicleRegistrationView = vehicleRegistrationView;
        this.optionLayout = optionLayout;
        this.optionInput = optionInput;
        this.optionButton = optionButton;
        this.actionBar = actionBar;
        this.detailButton = detailButton;
        this.iconView = iconView;
        this.fieldInput = fieldInput;
        this.mapView = mapView;
        this.statusText = statusText;
        this.infoText = infoText;
        this.stepButton = stepButton;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
