package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.obletro.ObleTroViewModel;

/**
 * Holds the three stop text views plus stopIndex and stopViewModel, which start null.
 * StopItemBinding reads both in executeBindings to choose which stop's text to show.
 */
public abstract class AbstractStopBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final TextView specialtiesView;
    public final TextView nameView;
    public final TextView descriptionView;
    public Integer stopIndex;
    public ObleTroViewModel stopViewModel;

    static {
        NO_FLAGS = 0;
    }

    public AbstractStopBinding(DataBindingComponent bindingcomponent, View view, TextView textview, TextView textview1, TextView textview2) {
        super(bindingcomponent, view, 0);
        specialtiesView = textview;
        nameView = textview1;
        descriptionView = textview2;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
