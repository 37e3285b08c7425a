/*
 * Holds the views of a map layout, among them a map view, an image frame, a marker image and a
 * caption text, for a subclass to fill through the constructor. It declares no observable fields,
 * and setVariable accepts no variable.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {

    public static final int viewIdKey = 0;

    public final ImageView imageView;

    public final FrameLayout frame;

    public final TextView captionText;

    public final MapView mapView;

    public final ImageView markerImage;

    public final ConstraintLayout layout;

    public MapBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, FrameLayout frame,
                      TextView captionText, MapView mapView, ImageView markerImage, ConstraintLayout layout) {
        // Zero local fields, so the base class keeps no observable listeners and onFieldChange
        // receives nothing.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.frame = frame;
        this.captionText = captionText;
        this.mapView = mapView;
        this.markerImage = markerImage;
        this.layout = layout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
