/*
 * Abstract binding holding a header text, two buttons, a RecyclerView and a Spinner, shared by the
 * spinner subclasses that map these views from their own layouts. It reserves no observable fields
 * and rejects every variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView headerText;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final RecyclerView itemList;

    public final Spinner spinner;

    public SpinnerListBinding(DataBindingComponent bindingComponent, View view, TextView headerText, Button primaryButton, Button secondaryButton, RecyclerView itemList, Spinner spinner) {
        // Zero observable-field slots, so subclasses register nothing.
        super(bindingComponent, view, 0);
        this.headerText = headerText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.itemList = itemList;
        this.spinner = spinner;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False for every id, since no variables are declared.
        return false;
    }
}
