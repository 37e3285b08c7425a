/*
 * Declares the views of a detail layout, a view model reference and a cached Integer id, and
 * leaves wiring and any binding pass to a subclass. It reserves one local observable field in the
 * base class and turns down every variable through setVariable.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.harvest5.HarvestViewModel;

public abstract class DetailBinding2 extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it stays null until outside code sets it.
     */
    public HarvestViewModel viewModel;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText1;

    public final TextView valueText2;

    public final TextView valueText3;

    public final TextView valueText4;

    public final ImageView icon;

    public final ConstraintLayout container;

    public final TextView valueText5;

    public final TextView valueText6;

    public final TextView valueText7;

    public final TextView valueText8;

    public final TextView valueText9;

    public final TextView valueText10;

    public final TextView valueText11;

    public final TextView valueText12;

    public final TextView valueText13;

    public final TextView valueText14;

    /**
     * Starts null and is never written in this class.
     */
    public Integer cachedId;

    public final ImageView thumbnail;

    public DetailBinding2(DataBindingComponent _bindingComponent, View _root,
                          TextView titleText, TextView subtitleText, TextView valueText1, TextView valueText2,
                          TextView valueText3, TextView valueText4, ImageView icon, ConstraintLayout container,
                          TextView valueText5, TextView valueText6, TextView valueText7, TextView valueText8,
                          TextView valueText9, TextView valueText10, TextView valueText11, TextView valueText12,
                          TextView valueText13, TextView valueText14, ImageView thumbnail) {
        // Reserves one local observable field slot in the base class. This class registers nothing
        // in it and leaves that to a subclass.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.icon = icon;
        this.container = container;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.thumbnail = thumbnail;
    }

    /**
     * Returns false for every id, so a view model passed through the generic variable setter has
     * no effect here. In this class, only the public field holds it.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
