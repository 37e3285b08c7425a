package app.form

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The current-location button of a coordinates question: once the activity has the device's
 * location, it is written into the latitude and longitude fields (their watchers store the answer).
 */
class LocationButtonListener(
    private val host: FormController,
    private val latitudeView: EditText,
    private val longitudeView: EditText,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        host.fragment.lifecycleScope.launch {
            VehicleLookupCoroutine(host, latitudeView, longitudeView, mode).run()
        }
    }
}
