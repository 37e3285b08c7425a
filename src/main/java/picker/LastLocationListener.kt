package picker

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.talderix.dravivio.modules.forms.DragLocationActivity
import kotlinx.coroutines.launch

/**
 * Takes the device's last known location for the pin picker: the picker's coordinates become that
 * location and the camera moves there with the pin. When [isFromSelect] the pin's address is looked
 * up as well. No known location leaves the picker as it is.
 */
class LastLocationListener(
    private val activity: DragLocationActivity,
    private val isFromSelect: Boolean
) : OnSuccessListener<Location?> {

    override fun onSuccess(location: Location?) {
        if (location == null) return
        activity.setCoordinates(LatLng(location.latitude, location.longitude))
        activity.lifecycleScope.launch {
            activity.moveCameraWhenReady(true, isFromSelect)
        }
    }
}
