/*
 * Abstract view binding for a sign-in form layout. It holds the form's text views, inputs,
 * spinners and icons, plus an included date layout binding, all passed in by a subclass
 * constructor. Two more text views are found under the root by id instead of being passed in. Two
 * further fields are second names for objects that were passed in. The static inflate method
 * creates the binding from a LayoutInflater, and the binding accepts no variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public abstract class DateFormBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ChoiceBinding dateLayoutBinding;
    public final ConstraintLayout rootLayout;
    public final EditText inputField;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView helperText;
    public final TextView errorText;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final EditText notesField;

    static {
        ZERO = 0;
    }
    /** Looked up by id under the root (layout sign_in_layout). */
    public final TextView loginText;
    /** Looked up by id under the root (layout sign_in_layout). */
    public final TextView labelText;
    /** The included date-of-birth layout (the same binding as dateLayoutBinding). */
    public final ChoiceBinding dateOfBirth;
    /** The input that takes focus once the year is complete: the identifier value field. */
    public final EditText nextInput;



    public DateFormBinding(DataBindingComponent component, View root, TextView titleText, TextView subtitleText, ChoiceBinding dateLayoutBinding, TextView helperText, TextView errorText, ConstraintLayout rootLayout, ImageView iconStart, ImageView iconEnd, TextView valueText, EditText inputField, Spinner firstSpinner, Spinner secondSpinner, EditText notesField, TextView unitText) {
        // The 1 reserves one observed local field; the subclass uses slot 0 to watch the included
        // date layout binding.
        super(component, root, 1);
        // findViewById searches the whole tree under root, so either of these two fields is null
        // if the inflated layout has no view with that id.
        this.labelText = root.findViewById(R.id.labelText);
        this.loginText = root.findViewById(R.id.loginText);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateLayoutBinding = dateLayoutBinding;
        this.helperText = helperText;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.valueText = valueText;
        this.inputField = inputField;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.notesField = notesField;
        this.unitText = unitText;
        // dateOfBirth and dateLayoutBinding hold the same object, and so do nextInput and
        // notesField below; all of them are final, so they stay paired.
        this.dateOfBirth = dateLayoutBinding;
        this.nextInput = notesField;
    }

    /**
     * DataBindingUtil.inflate inflates sign_in_layout and returns the binding the library creates
     * for it. With attachToRoot true the new view is added to root; root may be null only when
     * attachToRoot is false.
     */
    public static DateFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sign_in_layout, root, attachToRoot);
    }

    /**
     * Declines every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
