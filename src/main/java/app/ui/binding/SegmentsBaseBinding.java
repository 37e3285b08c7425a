/*
 * Base binding for the license tab layout with eight text views and a container. inflate() builds
 * R.layout.license_tab_view_layout through DataBindingUtil and returns the binding typed as this
 * base. lookupInclude is the model LicenseSettingsBinding reads titles from, and setVariable()
 * accepts no ids, so the model is only ever set as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.license.LicenseTableModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public abstract class SegmentsBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
        @NonNull
        public final TextView reservationsText;
        /**
         * Not final and left null here; LicenseSettingsBinding reads it in executeBindings().
         */
        @Nullable
        public LicenseTableModel lookupInclude;
        @NonNull
        public final TextView leqText;
        @NonNull
        public final TextView awardText;
        @NonNull
        public final LinearLayout container;
        @NonNull
        public final TextView wl;
        @NonNull
        public final TextView chippBird;
        @NonNull
        public final TextView vessel;
        @NonNull
        public final TextView doineText;
        @NonNull
        public final TextView deviceText;
    public SegmentsBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TextView award, TextView commercial,  TextView dayCounter,
            TextView license, TextView lowerBirds,  TextView reservations, TextView vessel,  TextView wl,
            LinearLayout list) {
        // The 0 is the count of local observed fields, so no field of this layout is watched for
        // change reports.
        super(bindingComponent, root, 0);
        // Parameters map to fields as follows: award to awardText, commercial to chippBird,
        // dayCounter to doineText, license to deviceText, lowerBirds to leqText, reservations to
        // reservationsText, vessel to vessel, wl to wl and list to container.
        this.reservationsText = reservations;
        this.leqText = lowerBirds;
        this.awardText = award;
        this.container = list;
        this.wl = wl;
        this.chippBird = commercial;
        this.vessel = vessel;
        this.doineText = dayCounter;
        this.deviceText = license;
    }

    public static SegmentsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.license_tab_view_layout, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
