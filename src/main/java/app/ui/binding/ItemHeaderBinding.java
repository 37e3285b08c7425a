package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base with icon, title and subtitle. HeaderBinding fills the title from slot 3 and the subtitle
 * from slot 2.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View view, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
