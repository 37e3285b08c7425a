/*
 * Holds a value row's title, subtitle and value texts, its delete and edit buttons and the content
 * layout, for subclasses that find the views. No fields are observed and no variables are bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ValueRowBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final ConstraintLayout contentLayout;
    public final ImageButton deleteButton;
    public final Button editButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    static {
        NONE = 0;
    }

    /**
     * The order is title, subtitle and value, then the delete image button, the edit button and
     * the content layout.
     */
    public ValueRowBaseBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, ImageButton imageButton, Button button, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.deleteButton = imageButton;
        this.editButton = button;
        this.contentLayout = constraintLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id returns false.
        return false;
    }
}
