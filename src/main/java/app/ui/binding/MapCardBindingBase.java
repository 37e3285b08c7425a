/*
 * Base for the map card binding: it holds final references to four views and declares no bindable
 * variables, leaving dirty tracking and rebinding to the subclass and to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.MapView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("UnusedDeclaration")
public abstract class MapCardBindingBase extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the observable-field count, so no local fields are tracked for
     * change notifications.
     */
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public MapCardBindingBase(DataBindingComponent bindingComponent, View root, TextView title,
                              ImageView icon, TextView subtitle, MapView map) {
        // The rest of the state belongs to ViewDataBinding; this class only keeps the four view
        // references.
        super(bindingComponent, root, DEFAULT_VALUE);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.map = map;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
