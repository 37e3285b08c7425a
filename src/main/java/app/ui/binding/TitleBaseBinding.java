package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.license.CustomerSelectionViewModel;
import b0.c_2;
import b0.h_2;

/**
 * Constructor order is name, stamp, state, stored as titleText, detailText and subtitleText.
 * lookupValue and statusValue are never set here, so they start null.
 */
public abstract class TitleBaseBinding extends h_2 {
    public CustomerSelectionViewModel lookupValue;
    @NonNull
    public final TextView subtitleText;
    public Integer statusValue;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView titleText;
    public TitleBaseBinding(@Nullable c_2 bindingComponent, @NonNull View root,TextView name,
            TextView stamp,TextView state) {
        super(0, root, bindingComponent);
       this.titleText = name;
       this.detailText = stamp;
       this.subtitleText = state;
    }

}
