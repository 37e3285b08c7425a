package app.ui.binding;

import android.view.View;

import databinding.BindingComponent;
import databinding.ViewBinding;

import com.talderix.dravivio.views.VehicleRegistrationQuestionView;

/**
 * Base for the vehicle registration item layout, which holds a single question view.
 */
public abstract class VehicleRegistrationBinding extends ViewBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public VehicleRegistrationBinding(BindingComponent component, View root, VehicleRegistrationQuestionView vehicleRegistrationQuestion) {
        // 0 watched local fields, so field changes have nothing to route to.
        super(0, root, component);
        this.vehicleRegistrationQuestion = vehicleRegistrationQuestion;
    }

    public final VehicleRegistrationQuestionView vehicleRegistrationQuestion;
}
