/*
 * Abstract binding that holds the views of a form question card. Views from the data-binding slots
 * arrive through the constructor, including nested bindings. A second group is looked up by id
 * under the root view, and helper objects are built over the same root. Callers set position and
 * viewModel directly, the subclass reads both when bindings execute, and setVariable accepts
 * nothing.
 */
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
import com.talderix.dravivio.R;
import header.FormHeaderBinding;
import nested.NestedLayoutBinding;

public abstract class VehicleFormBinding extends ViewDataBinding {
    /**
     * Index of the question in viewModel; the subclass unboxes it safely, so null counts as 0.
     */
    public Integer position;
    /**
     * Source of questions for the subclass; when it is null, the label and help text are bound as
     * null.
     */
    public FormViewModel viewModel;
    /**
     * Root card of the question; the subclass clears its binding tag after mapping.
     */
    public final CardView cardView;
    /**
     * May be null, because the subclass binds it only when its slot view exists.
     */
    public final NestedLayoutBinding nestedLayout;
    public final Button saveButton;
    public final TextView titleText;
    /**
     * Included binding whose changes reach the subclass through observable slot 0.
     */
    public final DateLayoutBinding dateLayout;
    public final LinearLayout headerLayout;
    /** The text entry group (text field, dropdown, labels); the textInput view is its root. */
    public final FormTextInputViews textInput;
    /**
     * May be null when its slot view is absent, as with nestedLayout.
     */
    public final FormHeaderBinding formHeader;
    public final EditText numberInput;
    public final LinearLayout detailLayout;
    public final TextView detailText;
    public final Button infoButton;
    public final TextView optionText;
    public final LinearLayout inlineLayout;
    /**
     * Receives the question's form label and content description from the subclass.
     */
    public final TextView labelText;
    public final LinearLayout groupLayout;
    public final EditText groupInput;
    public final VehicleRegistrationQuestionView vehicleRegistrationView;
    public final LinearLayout optionLayout;
    public final EditText optionInput;
    public final Button optionButton;
    /**
     * Also null when its slot view is absent.
     */
    public final ActionBinding actionBar;
    public final Button detailButton;
    public final ImageView iconView;
    public final EditText fieldInput;
    public final MapView mapView;
    public final TextView statusText;
    public final TextView infoText;
    public final Button stepButton;

    // The views the form controller reads by these names, found by id under the row's root.
    public final TextView formLabelText;
    public final View errorContainer;
    public final TextView errorText;
    public final View formQuestionErrorLayout;
    /**
     * Built over the whole root view rather than a single child.
     */
    public final FormCheckViews checkLayout;
    /**
     * Built over the addressLayout child; findViewById returns null when the root has no view with
     * that id.
     */
    public final FormAddressViews addressLayout;
    /** The included date entry, the same binding as dateLayout. */
    public final DateLayoutBinding choiceBinding;
    public final FormDateInputViews dateInputLayout;
    /**
     * Four of the five helper objects, this one included, are built over the root; only
     * addressLayout gets a child view.
     */
    public final FormInfoViews infoBinding;
    public final Button questionShowImageButton;
    public final View formQuestionDocumentUploader;
    public final Button formQuestionSelectImageButton;
    public final ImageView formQuestionSelectImagePreview;
    public final View latLongLayout;
    public final EditText formQuestionLatTextField;
    public final EditText formQuestionLongTextField;
    public final View formQuestionTagLayout;
    public final EditText formQuestionEditTextTagNumber;
    public final EditText formQuestionEditTextBusinessPIN;
    public final EditText formQuestionTimeEditText;
    public final TextView formQuestionCompositeText;
    public final View formQuestionCompositeLayout;
    public final View vehicleLayout;
    public final TextView vehicleAllocationText;
    public final Button vehicleAddButton;
    public final View extraInfoLayout;
    public final TextView geocodeStatusText;
    public final Button currentLocationButton;
    public final View mapContainer;
    public final TextView summaryText;
    public final TextView descriptionText;

    /**
     * The subclass passes slot views in exactly this sequence, so swapping two parameters of the
     * same type would bind the wrong views without a compile error.
     */
    public VehicleFormBinding(DataBindingComponent bindingComponent, View view, CardView cardView, NestedLayoutBinding nestedLayout, Button saveButton, TextView titleText, DateLayoutBinding dateLayout, LinearLayout headerLayout, EditText textInput, FormHeaderBinding formHeader, EditText numberInput, LinearLayout detailLayout, TextView detailText, Button infoButton, TextView optionText, LinearLayout inlineLayout, TextView labelText, LinearLayout groupLayout, EditText groupInput, VehicleRegistrationQuestionView vehicleRegistrationView, LinearLayout optionLayout, EditText optionInput, Button optionButton, ActionBinding actionBar, Button detailButton, ImageView iconView, EditText fieldInput, MapView mapView, TextView statusText, TextView infoText, Button stepButton) {
        // One observable-field slot, which the subclass uses for the included date binding.
        super(bindingComponent, view, 1);
        // Slot views are stored as passed, so any null argument stays null here.
        this.cardView = cardView;
        this.nestedLayout = nestedLayout;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.dateLayout = dateLayout;
        this.headerLayout = headerLayout;
        this.textInput = new FormTextInputViews(view);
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
        // The question label is the bound label text.
        this.formLabelText = labelText;
        // From here on, views come from findViewById on the root, each null if the layout has no
        // view with that id. The lookups run once into final fields, so views added later are not
        // picked up.
        this.errorContainer = view.findViewById(R.id.errorContainer);
        this.errorText = view.findViewById(R.id.errorText);
        this.formQuestionErrorLayout = view.findViewById(R.id.formQuestionErrorLayout);
        this.checkLayout = new FormCheckViews(view);
        this.addressLayout = new FormAddressViews(view.findViewById(R.id.addressLayout));
        this.choiceBinding = dateLayout;
        this.dateInputLayout = new FormDateInputViews(view);
        this.infoBinding = new FormInfoViews(view);
        this.questionShowImageButton = view.findViewById(R.id.questionShowImageButton);
        this.formQuestionDocumentUploader = view.findViewById(R.id.formQuestionDocumentUploader);
        this.formQuestionSelectImageButton = view.findViewById(R.id.formQuestionSelectImageButton);
        this.formQuestionSelectImagePreview = view.findViewById(R.id.formQuestionSelectImagePreview);
        this.latLongLayout = view.findViewById(R.id.latLongLayout);
        this.formQuestionLatTextField = view.findViewById(R.id.formQuestionLatTextField);
        this.formQuestionLongTextField = view.findViewById(R.id.formQuestionLongTextField);
        this.formQuestionTagLayout = view.findViewById(R.id.formQuestionTagLayout);
        this.formQuestionEditTextTagNumber = view.findViewById(R.id.formQuestionEditTextTagNumber);
        this.formQuestionEditTextBusinessPIN = view.findViewById(R.id.formQuestionEditTextBusinessPIN);
        this.formQuestionTimeEditText = view.findViewById(R.id.formQuestionTimeEditText);
        this.formQuestionCompositeText = view.findViewById(R.id.formQuestionCompositeText);
        this.formQuestionCompositeLayout = view.findViewById(R.id.formQuestionCompositeLayout);
        this.vehicleLayout = view.findViewById(R.id.vehicleLayout);
        this.vehicleAllocationText = view.findViewById(R.id.vehicleAllocationText);
        this.vehicleAddButton = view.findViewById(R.id.vehicleAddButton);
        this.extraInfoLayout = view.findViewById(R.id.extraInfoLayout);
        this.geocodeStatusText = view.findViewById(R.id.geocodeStatusText);
        this.currentLocationButton = view.findViewById(R.id.currentLocationButton);
        this.mapContainer = view.findViewById(R.id.mapContainer);
        this.summaryText = view.findViewById(R.id.summaryText);
        this.descriptionText = view.findViewById(R.id.descriptionText);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, so position and viewModel must be assigned as fields.
        return false;
    }
}
