package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;

/**
 * Map screen base class: a MapView with a marker image, caption, frame, image and layout.
 */
public abstract class MapBinding extends b0.h_2 {

    public static final int viewIdKey = 0;

    public final ImageView imageView;

    public final FrameLayout frame;

    public final TextView captionText;

    public final MapView mapView;

    public final ImageView markerImage;

    public final ConstraintLayout layout;

    /**
     * Parameter order must match callers. The two ImageViews share a type, so swapping them still
     * compiles.
     */
    public MapBinding(b0.c_2 _bindingComponent, View _root, ImageView imageView, FrameLayout frame,
                      TextView captionText, MapView mapView, ImageView markerImage, ConstraintLayout layout) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.frame = frame;
        this.captionText = captionText;
        this.mapView = mapView;
        this.markerImage = markerImage;
        this.layout = layout;
    }
}
