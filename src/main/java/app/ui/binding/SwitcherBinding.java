/*
 * Abstract binding that holds a ViewSwitcher, an icon, a LinearLayout and a ConstraintLayout along
 * with two nested bindings, inner and outer, and binds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SwitcherBinding extends ViewDataBinding {
    public static final int sDefault = 0;

    public final ConstraintLayout gray;
    public final ImageView icon;
    public final AbstractRecyclerSectionBinding inner;
    public final SolteVanBinding outer;
    public final LinearLayout relativeLayout;
    public final ViewSwitcher viewSwitcher;

    /**
     * Arguments bind by position: linearLayout to relativeLayout, imageView to icon, the
     * AbstractRecyclerSectionBinding to inner, constraintLayout to gray, the SolteVanBinding to
     * outer and viewSwitcher to viewSwitcher.
     */
    public SwitcherBinding(DataBindingComponent component, View view, LinearLayout linearLayout, ImageView imageView, AbstractRecyclerSectionBinding abstractRecyclerSectionBinding, ConstraintLayout constraintLayout, SolteVanBinding solteVanBinding, ViewSwitcher viewSwitcher) {
        // Reserves two observed-field slots, where the other abstract bindings here pass 0 or 1.
        super(component, view, 2);
        this.relativeLayout = linearLayout;
        this.icon = imageView;
        this.inner = abstractRecyclerSectionBinding;
        this.gray = constraintLayout;
        this.outer = solteVanBinding;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
