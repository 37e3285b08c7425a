/*
 * Holds the twelve views of a form page, passed in by a subclass: a dropdown, two text inputs, a
 * check box, two buttons, separators, a spacer, a guideline, a status line and a list. Two more
 * views, the filter section and the progress bar, are found by id in the root view rather than
 * passed in. No variables are bound, and setVariable rejects every id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final AutoCompleteTextView dropdownView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final View firstSeparator;
    public final View secondSeparator;
    public final EditText firstInput;
    public final View spacerView;
    public final Guideline guideline;
    public final EditText secondInput;
    public final CheckBox checkBox;
    public final TextView statusView;
    public final RecyclerView listView;
    /** The parent-zone filter section and the search progress (looked up by id; null in layouts without them). */
    public final View filtersLayout;
    public final View progressBar;

    static {
        NO_FLAGS = 0;
    }

    public AbstractFormBinding(final DataBindingComponent bindingcomponent, final View view, final AutoCompleteTextView dropdownView, final Button primaryButton, final Button secondaryButton, final View firstSeparator, final View secondSeparator, final EditText firstInput, final View spacerView, final Guideline guideline, final EditText secondInput, final CheckBox checkBox, final TextView statusView, final RecyclerView listView) {
        // Zero observed local fields, so this binding never gets onFieldChange calls for a tracked
        // field.
        super(bindingcomponent, view, 0);
        this.dropdownView = dropdownView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.firstInput = firstInput;
        this.spacerView = spacerView;
        this.guideline = guideline;
        this.secondInput = secondInput;
        this.checkBox = checkBox;
        this.statusView = statusView;
        this.listView = listView;
        // Both lookups run after every passed view is stored, and each searches all descendants of
        // view, so the ids are found at any depth.
        this.filtersLayout = view.findViewById(R.id.filtersLayout);
        this.progressBar = view.findViewById(R.id.progressBar);
    }

    /**
     * False reports each variable id as unknown, so setVariable calls change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
