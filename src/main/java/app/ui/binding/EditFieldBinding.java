package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Base for an editable field with a label, icons and a button; no local fields are watched.
 */
public abstract class EditFieldBinding extends ViewBinding {
    public final Button button;
    public final EditText editText;
    public final ImageView iconView;
    public final TextView label;
    public final ImageView actionIcon;

    /**
     * Parameters come in a different order from the field declarations; subclasses must follow
     * this one.
     */
    public EditFieldBinding(BindingComponent component, View root, EditText editText, ImageView iconView, ImageView actionIcon, TextView label, Button button) {
        super(0, root, component);
        this.editText = editText;
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        this.label = label;
        this.button = button;
    }
}
