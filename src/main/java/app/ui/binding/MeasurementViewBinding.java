/*
 * Wraps an inflated measurement_view so the map's measurement tool reaches its images, unit
 * spinner, texts and button as typed fields. bind finds each view in a fixed order and builds the
 * binding only once all seven are found. The private constructor just stores them, and getRoot
 * returns the view bind was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talderix.dravivio.R;

/**
 * View binding of layout measurement_view: the point, distance and area tools, the unit spinner,
 * the result text, the tapped point's coordinates and the reset button.
 */
public final class MeasurementViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final ImageView pointImage;
    public final ImageView distanceImage;
    public final ImageView areaImage;
    public final Spinner unitSpinner;
    public final TextView measurementText;
    public final TextView coordinatesText;
    public final Button button2;

    private MeasurementViewBinding(@NonNull View rootView, ImageView pointImage, ImageView distanceImage,
            ImageView areaImage, Spinner unitSpinner, TextView measurementText, TextView coordinatesText, Button button2) {
        this.rootView = rootView;
        this.pointImage = pointImage;
        this.distanceImage = distanceImage;
        this.areaImage = areaImage;
        this.unitSpinner = unitSpinner;
        this.measurementText = measurementText;
        this.coordinatesText = coordinatesText;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Finds the views in an inflated measurement_view; a missing one is an error naming it. */
    @NonNull
    public static MeasurementViewBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, so after the first null result it still names
        // that view. For example, if pointImage, distanceImage and areaImage were found but
        // unitSpinner is absent, id is R.id.unitSpinner and the message names it.
        int id = R.id.pointImage;
        ImageView pointImage = rootView.findViewById(id);
        if (pointImage != null) {
            id = R.id.distanceImage;
            ImageView distanceImage = rootView.findViewById(id);
            if (distanceImage != null) {
                id = R.id.areaImage;
                ImageView areaImage = rootView.findViewById(id);
                if (areaImage != null) {
                    id = R.id.unitSpinner;
                    Spinner unitSpinner = rootView.findViewById(id);
                    if (unitSpinner != null) {
                        id = R.id.measurementText;
                        TextView measurementText = rootView.findViewById(id);
                        if (measurementText != null) {
                            id = R.id.coordinatesText;
                            TextView coordinatesText = rootView.findViewById(id);
                            if (coordinatesText != null) {
                            id = R.id.button2;
                            Button button2 = rootView.findViewById(id);
                            if (button2 != null) {
                                // Reached only when all seven lookups returned a view, so no field
                                // of the binding is null.
                                return new MeasurementViewBinding(rootView, pointImage, distanceImage, areaImage,
                                        unitSpinner, measurementText, coordinatesText, button2);
                            }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
