/*
 * Exposes the views of a row with two labelled checkboxes, each in its own layout, separated by a
 * divider. Subclasses pass in the views they have located. The static inflate method creates the
 * concrete binding for the item_layers_view layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final View divider;
    public final MaterialCheckBox firstCheckBox;
    public final TextView firstLabel;
    public final LinearLayout firstLayout;
    public final MaterialCheckBox secondCheckBox;
    public final TextView secondLabel;
    public final LinearLayout secondLayout;

    static {
        NONE = 0;
    }

    /**
     * Argument order differs from field order. The first checkbox and its layout come first, then
     * the second pair, then both labels, then the divider, so subclasses must pass them in exactly
     * that order.
     */
    public CheckBoxRowBaseBinding(DataBindingComponent bindingComponent, View view, MaterialCheckBox materialCheckBox, LinearLayout linearLayout, MaterialCheckBox materialCheckBox2, LinearLayout linearLayout2, TextView textView, TextView textView2, View view2) {
        super(bindingComponent, view, 0);
        this.firstCheckBox = materialCheckBox;
        this.firstLayout = linearLayout;
        this.secondCheckBox = materialCheckBox2;
        this.secondLayout = linearLayout2;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.divider = view2;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are handled, so any id is refused.
        return false;
    }

    public static CheckBoxRowBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_layers_view, root, attachToRoot);
    }
}
