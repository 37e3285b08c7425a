package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;
import obletro.ObleTroViewModel;

/**
 * Holds the three stop text views plus stopIndex and stopViewModel, which start null.
 * StopItemBinding reads both in P to choose which stop's text to show.
 */
public abstract class AbstractStopBinding extends h_2 {
    public static final int NO_FLAGS;
    public final TextView specialtiesView;
    public final TextView nameView;
    public final TextView descriptionView;
    public Integer stopIndex;
    public ObleTroViewModel stopViewModel;

    static {
        NO_FLAGS = 0;
    }

    public AbstractStopBinding(c_2 bindingcomponent, View view, TextView textview, TextView textview1, TextView textview2) {
        super(0, view, bindingcomponent);
        specialtiesView = textview;
        nameView = textview1;
        descriptionView = textview2;
    }
}
