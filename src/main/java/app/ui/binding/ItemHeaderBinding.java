/*
 * Abstract binding holding an icon and two text views for a header item. A static inflate builds
 * it from its layout resource, and it declares no variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View view, ImageView iconView, TextView titleText, TextView subtitleText) {
        // No observable-field slots are reserved.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is typed as this class, so the layout must be generated with a binding of
        // this class or a subclass.
        return DataBindingUtil.inflate(inflater, R.layout.navigation_menu_item, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
