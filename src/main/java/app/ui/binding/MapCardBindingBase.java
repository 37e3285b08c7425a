package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.MapView;

import databinding.BaseBinding;
import databinding.BindingComponent;

@SuppressWarnings("UnusedDeclaration")
public abstract class MapCardBindingBase extends BaseBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Title and subtitle are both TextViews, so swapping them here still compiles but shows each
     * text in the other view; callers must follow this parameter order.
     */
    public MapCardBindingBase(BindingComponent bindingComponent, View root, TextView title,
                              ImageView icon, TextView subtitle, MapView map) {
        // The rest of the state belongs to BaseBinding; this class only keeps the four view
        // references.
        super(DEFAULT_VALUE, root, bindingComponent);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.map = map;
    }
}
