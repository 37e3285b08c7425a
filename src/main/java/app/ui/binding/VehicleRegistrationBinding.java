/*
 * Abstract binding whose single view is a vehicle registration question view, passed in by a
 * subclass and stored once. Nothing is observed and no variables are accepted.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.views.VehicleRegistrationQuestionView;

public abstract class VehicleRegistrationBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public VehicleRegistrationBinding(DataBindingComponent component, View root, VehicleRegistrationQuestionView vehicleRegistrationQuestion) {
        super(component, root, 0);
        this.vehicleRegistrationQuestion = vehicleRegistrationQuestion;
    }

    /**
     * Declared after the constructor but still assigned exactly once there, as a final field must
     * be.
     */
    public final VehicleRegistrationQuestionView vehicleRegistrationQuestion;

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
