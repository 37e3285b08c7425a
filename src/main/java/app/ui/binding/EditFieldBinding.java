/*
 * Abstract view binding for an editable field row that holds a text input, two images, a label and
 * a button, each set once by the constructor. It observes nothing and accepts no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBinding extends ViewDataBinding {
    public final Button button;
    public final EditText editText;
    public final ImageView iconView;
    public final TextView label;
    public final ImageView actionIcon;

    /**
     * The parameter order differs from the order the fields are declared in. A subclass must pass
     * views by position: editText, iconView, actionIcon, label, button.
     */
    public EditFieldBinding(DataBindingComponent component, View root, EditText editText, ImageView iconView, ImageView actionIcon, TextView label, Button button) {
        super(component, root, 0);
        this.editText = editText;
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        this.label = label;
        this.button = button;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
