/*
 * Concrete binding for a layout whose ConstraintLayout root holds one vehicle registration
 * question view, which mapBindings finds and passes to VehicleRegistrationBinding. It binds no
 * expressions and observes nothing, so its dirty flag only tracks a pending rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderix.dravivio.R;
import com.talderix.dravivio.views.VehicleRegistrationQuestionView;

public final class VehicleRegistrationItemBindingImpl extends VehicleRegistrationBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;


    public VehicleRegistrationItemBindingImpl(View root) {
        // 2 slots: the root in slot 0 and the question view in slot 1, as viewIdIndex maps them.
        this(root, mapBindings(null, root, 2, null, viewIdIndex));
    }

    private VehicleRegistrationItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (VehicleRegistrationQuestionView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);

        // Turns the initial -1 flags into 1 and requests the first rebind, which clears them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object bySmartHuntFeatureMap, int i2) {
        return false;
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.vehicleRegistrationQuestion, 1);
    }
}
