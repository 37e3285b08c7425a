/*
 * Copies text typed into a vehicle form into the vehicle held in a
 * VehicleRegistrationQuestionView's LiveData. Only onTextChanged acts. The variant picks the field
 * written: 0 for Model, 1 for Desc and any other value for Year. Each keystroke clones the current
 * vehicle, sets one property on the clone and stores the clone with setValue.
 */
package app.dravivio.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.talderix.dravivio.models.CustomerWMAVehicles;
import com.talderix.dravivio.models.VehicleField;
import com.talderix.dravivio.views.VehicleRegistrationQuestionView;

public final class VehicleFieldWatcher implements TextWatcher {
    /**
     * Fixed per instance, so each of the three fields needs its own watcher.
     */
    public final int variant;
    public final VehicleRegistrationQuestionView view;

    public VehicleFieldWatcher(VehicleRegistrationQuestionView vehicleRegistrationQuestionView, int variant) {
        this.variant = variant;
        this.view = vehicleRegistrationQuestionView;
    }

    private final void afterModelChanged(Editable editable) {
    }

    private final void afterDescChanged(Editable editable) {
    }

    private final void afterYearChanged(Editable editable) {
    }

    private final void beforeModelChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeDescChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeYearChanged(int start, int count, int after, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.variant) {
            case 0: {
                // Empty or null text is ignored, so clearing the field leaves the last non-empty
                // value in the vehicle. Deleting "2019" down to nothing leaves "2" stored, not an
                // empty string.
                if (charSequence == null || charSequence.length() <= 0) {
                    return;
                }
                // setValue must run on the main thread; an EditText calls its TextWatchers there.
                MutableLiveData liveData = this.view.vehicleLiveData;
                CustomerWMAVehicles customerWMAVehicles = (CustomerWMAVehicles) liveData.getValue();
                CustomerWMAVehicles copy;
                // The object from liveData.getValue() is cloned and only the clone is changed. If
                // getValue() or clone gives null, setValue receives null.
                if (customerWMAVehicles != null && (copy = customerWMAVehicles.clone()) != null) {
                    // Typing "Civic" letter by letter stores five values, "C" through "Civic",
                    // each on a fresh clone.
                    copy.setProperty(charSequence.toString(), VehicleField.Model);
                } else {
                    copy = null;
                }
                // Observers are notified even when the text matches the stored value, because
                // setValue always dispatches.
                liveData.setValue(copy);
                return;
            }
            case 1: {
                if (charSequence == null || charSequence.length() <= 0) {
                    return;
                }
                MutableLiveData liveData = this.view.vehicleLiveData;
                CustomerWMAVehicles customerWMAVehicles = (CustomerWMAVehicles) liveData.getValue();
                CustomerWMAVehicles copy;
                if (customerWMAVehicles != null && (copy = customerWMAVehicles.clone()) != null) {
                    // Same steps as variant 0, writing the Desc field.
                    copy.setProperty(charSequence.toString(), VehicleField.Desc);
                } else {
                    copy = null;
                }
                liveData.setValue(copy);
                return;
            }
            default: {
                if (charSequence == null || charSequence.length() <= 0) {
                    return;
                }
                MutableLiveData liveData = this.view.vehicleLiveData;
                CustomerWMAVehicles customerWMAVehicles = (CustomerWMAVehicles) liveData.getValue();
                CustomerWMAVehicles copy;
                if (customerWMAVehicles != null && (copy = customerWMAVehicles.clone()) != null) {
                    // The year is stored as typed text; nothing here checks that it is numeric or
                    // four digits.
                    copy.setProperty(charSequence.toString(), VehicleField.Year);
                } else {
                    copy = null;
                }
                liveData.setValue(copy);
                return;
            }
        }
    }
}
