package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;
import b0.h_2;

/**
 * Several fields share a type: two Buttons, two EditTexts and three plain Views. The constructor
 * assigns by position, so swapping two arguments of one type compiles but binds the wrong widget.
 * FormBinding2 passes its arguments in this same order.
 */
public abstract class AbstractFormBinding extends h_2 {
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

    static {
        NO_FLAGS = 0;
    }

    public AbstractFormBinding(final c_2 bindingcomponent, final View view, final AutoCompleteTextView dropdownView, final Button primaryButton, final Button secondaryButton, final View firstSeparator, final View secondSeparator, final EditText firstInput, final View spacerView, final Guideline guideline, final EditText secondInput, final CheckBox checkBox, final TextView statusView, final RecyclerView listView) {
        super(0, view, bindingcomponent);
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
    }
}
