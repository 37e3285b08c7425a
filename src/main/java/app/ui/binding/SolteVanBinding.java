/*
 * Abstract binding holding twenty views of one layout: a customer image, a vessel image, nine
 * customer text views and nine vessel text views. The constructor stores each view argument in the
 * field of the same name and registers no observable fields with ViewDataBinding, which is the 0
 * passed to super. mVessel and mCustomer are plain mutable fields. setVariable returns false for
 * every variable id, so neither field can be set through the generic variable path.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderix.dravivio.models.SolteVanCustomer;
import com.talderix.dravivio.models.SolteVanVessel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SolteVanBinding extends ViewDataBinding {

    /**
     * Starts null, and no method here marks the binding dirty when this field or mCustomer is
     * assigned.
     */
    public SolteVanVessel mVessel;
    public SolteVanCustomer mCustomer;
    public final ImageView customerImage;
    public final ImageView vesselImage;
    public final TextView customerAddress;
    public final TextView customerCity;
    public final TextView customerCountry;
    public final TextView customerEmail;
    public final TextView customerName;
    public final TextView customerNotes;
    public final TextView customerPhone;
    public final TextView customerState;
    public final TextView customerZip;
    public final TextView vesselBuilder;
    public final TextView vesselCapacity;
    public final TextView vesselEngine;
    public final TextView vesselFuel;
    public final TextView vesselLength;
    public final TextView vesselName;
    public final TextView vesselPrice;
    public final TextView vesselType;
    public final TextView vesselYear;

    /**
     * The two images come first, then the customer texts and then the vessel texts, each group in
     * alphabetical order of name. Swapping two TextView arguments still compiles but fills the
     * wrong fields, so callers must follow this exact order.
     */
    public SolteVanBinding(DataBindingComponent bindingComponent, View root
            , ImageView customerImage
            , ImageView vesselImage
            , TextView customerAddress
            , TextView customerCity
            , TextView customerCountry
            , TextView customerEmail
            , TextView customerName
            , TextView customerNotes
            , TextView customerPhone
            , TextView customerState
            , TextView customerZip
            , TextView vesselBuilder
            , TextView vesselCapacity
            , TextView vesselEngine
            , TextView vesselFuel
            , TextView vesselLength
            , TextView vesselName
            , TextView vesselPrice
            , TextView vesselType
            , TextView vesselYear
    ) {
        // The 0 tells ViewDataBinding that no observable fields need listener slots.
        super(bindingComponent, root, 0);
        this.customerImage = customerImage;
        this.vesselImage = vesselImage;
        this.customerAddress = customerAddress;
        this.customerCity = customerCity;
        this.customerCountry = customerCountry;
        this.customerEmail = customerEmail;
        this.customerName = customerName;
        this.customerNotes = customerNotes;
        this.customerPhone = customerPhone;
        this.customerState = customerState;
        this.customerZip = customerZip;
        this.vesselBuilder = vesselBuilder;
        this.vesselCapacity = vesselCapacity;
        this.vesselEngine = vesselEngine;
        this.vesselFuel = vesselFuel;
        this.vesselLength = vesselLength;
        this.vesselName = vesselName;
        this.vesselPrice = vesselPrice;
        this.vesselType = vesselType;
        this.vesselYear = vesselYear;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
