package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Base with icon, title and subtitle. HeaderBinding fills the title from slot 3 and the subtitle
 * from slot 2.
 */
public abstract class ItemHeaderBinding extends ViewBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public ItemHeaderBinding(BindingComponent bindingComponent, View view, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(0, view, bindingComponent);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
