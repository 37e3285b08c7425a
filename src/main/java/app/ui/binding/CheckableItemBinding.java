/*
 * Abstract data-binding base for a row made of a check box, a divider, an icon and a label.
 * Subclasses map the inflated views into these fields. The static inflate call builds a binding
 * from this row's layout resource, and no bindable variables are declared.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final CheckBox checkBox;

    public final View divider;

    public final ImageView iconView;

    public final TextView labelText;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View view, CheckBox checkBox, View divider, ImageView iconView, TextView labelText) {
        // The third argument 0 reserves no observable-field slots.
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.divider = divider;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }

    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding generated for this layout and attaches the
        // view to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.bird_trial_d, root, attachToRoot);
    }
}
