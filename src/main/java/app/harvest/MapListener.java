package app.harvest;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.form2.FormViewModel;

import com.google.android.gms.maps.model.LatLng;

/**
 * Passes the map pin result and window insets back to the owning form fragment's view model.
 */
public final class MapListener
        implements ActivityResultCallback<Object>,
                   OnApplyWindowInsetsListener
{
    /**
     * Form fragment that owns this listener.
     */
    public final FormFragment owner;

    /**
     * Constructs a {@code MapListener}.
     *
     * @param   owner
     *          form fragment that owns this listener
     */
    public MapListener(FormFragment owner)
    {
        this.owner = owner;
    }

    /**
     * Processes the outcome of the user selecting a pin drop
     * on the map.
     *
     * @param   picked
     *          pin drop location, a {@code LatLng}
     */
    @Override
    public void onActivityResult(Object picked)
    {
        LatLng latLng = (LatLng) picked;
        // A null pick leaves the last stored latitude and longitude unchanged, yet null is still
        // passed on to newLocation.
        if (latLng != null)
        {
            FormFragment.lastLatitude = latLng.latitude;
        }
        if (latLng != null)
        {
            FormFragment.lastLongitude = latLng.longitude;
        }
        FormViewModel model = owner.getFormViewModel();
        model.newLocation.postValue(latLng);
    }

    /**
     * Publishes the insets for type mask 8 to the view model and
     * returns the given insets unchanged.
     *
     * @param   insets
     *          the insets being applied
     * @param   view
     *          the view to which the insets are applied
     *
     * @return  the given insets
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
    {
        FormViewModel model = owner.getFormViewModel();
        model.imeInsets.setValue(insets.getInsets(8));

        // The insets are returned unchanged, not consumed, so later listeners still receive them.
        return insets;
    }
}
