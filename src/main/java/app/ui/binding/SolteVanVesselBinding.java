/*
 * Fills a customer-and-vessel details layout from the SolteVanVessel and SolteVanCustomer held in
 * the superclass fields mVessel and mCustomer. dirtyFlags splits the work: bit 0x1 refreshes the
 * vessel views, 0x2 the customer views, and 0x4, set by invalidateAll, refreshes both.
 * executeBindings snapshots the bits, reads every value of each dirty group, then writes them into
 * the views. A null model in a dirty group therefore blanks that group's views.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.models.SolteVanCustomer;
import com.talderix.dravivio.models.SolteVanVessel;

public final class SolteVanVesselBinding extends SolteVanBinding {

    /**
     * Static table filled once when the class loads, with slot indices running from 19 to 36.
     */
    public static final SparseIntArray viewIdToLayout = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToLayout.put(2131362852, 19);
        viewIdToLayout.put(2131362445, 20);
        viewIdToLayout.put(2131363237, 21);
        viewIdToLayout.put(2131363239, 22);
        viewIdToLayout.put(2131362435, 23);
        viewIdToLayout.put(2131362434, 24);
        viewIdToLayout.put(2131362428, 25);
        viewIdToLayout.put(2131363218, 26);
        viewIdToLayout.put(2131363227, 27);
        viewIdToLayout.put(2131363216, 28);
        viewIdToLayout.put(2131363229, 29);
        viewIdToLayout.put(2131363223, 30);
        viewIdToLayout.put(2131363208, 31);
        viewIdToLayout.put(2131363210, 32);
        viewIdToLayout.put(2131362436, 33);
        viewIdToLayout.put(2131363220, 34);
        viewIdToLayout.put(2131363225, 35);
        viewIdToLayout.put(2131362427, 36);
    }

    public SolteVanVesselBinding(final DataBindingComponent bindingComponent, final View root, final ImageView ivVessel, final ImageView ivUser, final TextView tvEngine, final TextView tvFuel, final TextView tvAddressLine2, final TextView tvAddressLine1, final TextView tvName, final TextView tvHull, final TextView tvHullId, final TextView tvLength, final TextView tvOwnerType, final TextView tvVehicleRegNum, final TextView tvThrust, final TextView tvTitled, final TextView tvType, final TextView tvUsageType, final TextView tvCustomerId, final TextView tvExpireDate, final TextView tvMake, final TextView tvYear) {
        // Only forwards the twenty views to SolteVanBinding; it sets no bits and requests no pass,
        // so nothing is bound until invalidateAll runs or a bit is set.
        super(bindingComponent, root, ivVessel, ivUser, tvEngine, tvFuel, tvAddressLine2, tvAddressLine1, tvName, tvHull, tvHullId, tvLength, tvOwnerType, tvVehicleRegNum, tvThrust, tvTitled, tvType, tvUsageType, tvCustomerId, tvExpireDate, tvMake, tvYear);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during the view updates remain for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SolteVanVessel vessel = this.mVessel;
        SolteVanCustomer customer = this.mCustomer;
        // 0x5 = 0x1 | 0x4, so the vessel group updates on its own bit or on a full rebind; for
        // example, a snapshot of 0x2 gives 0 here and leaves the vessel views untouched.
        long vesselDirtyFlags = dirtyFlags & 0x5L;
        int vesselExpiredDateTextColor;
        String vesselEngine;
        String vesselHullId;
        String vesselType;
        String vesselVehicleRegNum;
        String vesselHull;
        String vesselOwnerType;
        String vesselMake;
        String vesselFuel;
        String vesselThrust;
        String vesselUsageType;
        String vesselLength;
        String vesselTitled;
        String vesselExpireDateText;
        String vesselYear;
        // A dirty group with a null vessel falls to the else branch and binds null texts and color
        // 0.
        if (vesselDirtyFlags != 0 && vessel != null) {
            // read vessel.expiredDateTextColor
            vesselExpiredDateTextColor = vessel.getExpiredDateTextColor();
            // read vessel.year
            vesselYear = vessel.getYear();
            // read vessel.engine
            vesselEngine = vessel.getEngine();
            // read vessel.hullId
            vesselHullId = vessel.getHullId();
            // read vessel.type
            vesselType = vessel.getType();
            // read vessel.vehicleRegNum
            vesselVehicleRegNum = vessel.getVehicleRegNum();
            // read vessel.hull
            vesselHull = vessel.getHull();
            // The remaining vessel getters; each one is called once per pass in which the group is
            // dirty.
            vesselUsageType = vessel.getUsageType();
            vesselLength = vessel.getLength();
            vesselThrust = vessel.getThrust();
            vesselTitled = vessel.getTitled();
            vesselExpireDateText = vessel.getExpireDateText();
            vesselMake = vessel.getMake();
            vesselFuel = vessel.getFuel();
            // read vessel.ownerType
            vesselOwnerType = vessel.getOwnerType();
        } else {
            // Defaults for both a clean group, whose write block is skipped, and a null vessel;
            // color 0 is fully transparent, so the expiry text cannot be seen.
            vesselExpiredDateTextColor = 0;
            vesselOwnerType = null;
            vesselTitled = null;
            vesselExpireDateText = null;
            vesselUsageType = null;
            vesselLength = null;
            vesselMake = null;
            vesselFuel = null;
            vesselThrust = null;
            vesselYear = null;
            vesselEngine = null;
            vesselHullId = null;
            vesselType = null;
            vesselVehicleRegNum = null;
            vesselHull = null;
        }
        // 0x6 = 0x2 | 0x4; for example, a snapshot of 0x4 gives 0x4 for both masks, so both groups
        // rebind.
        long customerDirtyFlags = dirtyFlags & 0x6L;
        String customerFullStreetAddressLine2;
        String customerCustomerIdText;
        String customerFullStreetAddressLine1;
        String customerName;
        // Reads the customer only when its group is dirty, the same way the vessel block does.
        if (customerDirtyFlags != 0 && customer != null) {
            // read customer.fullStreetAddressLine2
            customerFullStreetAddressLine2 = customer.getFullStreetAddressLine2();
            // read customer.customerIdText
            customerCustomerIdText = customer.getCustomerIdText();
            // read customer.fullStreetAddressLine1
            customerFullStreetAddressLine1 = customer.getFullStreetAddressLine1();
            // read customer.name
            customerName = customer.getName();
        } else {
            customerFullStreetAddressLine2 = null;
            customerFullStreetAddressLine1 = null;
            customerName = null;
            customerCustomerIdText = null;
        }
        // Each vessel value goes to the view given in its pair below, not to the view whose name
        // matches it: for example, engine goes to customerAddress, make goes to vesselType and
        // year goes to vesselYear.
        if (vesselDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.customerAddress, vesselEngine);
            TextViewBindingAdapter.setText(this.customerCity, vesselFuel);
            TextViewBindingAdapter.setText(this.customerNotes, vesselHull);
            TextViewBindingAdapter.setText(this.customerPhone, vesselHullId);
            TextViewBindingAdapter.setText(this.customerState, vesselLength);
            TextViewBindingAdapter.setText(this.customerZip, vesselOwnerType);
            TextViewBindingAdapter.setText(this.vesselBuilder, vesselVehicleRegNum);
            TextViewBindingAdapter.setText(this.vesselCapacity, vesselThrust);
            TextViewBindingAdapter.setText(this.vesselEngine, vesselTitled);
            TextViewBindingAdapter.setText(this.vesselFuel, vesselType);
            TextViewBindingAdapter.setText(this.vesselLength, vesselUsageType);
            TextViewBindingAdapter.setText(this.vesselPrice, vesselExpireDateText);
            // The text color also comes from the vessel, so the expiry text and its color always
            // change on the same bit.
            this.vesselPrice.setTextColor(vesselExpiredDateTextColor);
            TextViewBindingAdapter.setText(this.vesselType, vesselMake);
            TextViewBindingAdapter.setText(this.vesselYear, vesselYear);
        }
        // The two address lines go to customerCountry and customerEmail, the name goes to
        // customerName, and the customer id text goes to vesselName.
        if (customerDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.customerCountry, customerFullStreetAddressLine2);
            TextViewBindingAdapter.setText(this.customerEmail, customerFullStreetAddressLine1);
            TextViewBindingAdapter.setText(this.customerName, customerName);
            TextViewBindingAdapter.setText(this.vesselName, customerCustomerIdText);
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
            // 0x4 is included in both masks, so the next pass rewrites every view.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
