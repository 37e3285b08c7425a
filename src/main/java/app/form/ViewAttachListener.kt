/*
 * Waits for a view to attach to a window, then starts observing the registration view's vehicle
 * with the window's lifecycle owner and a VehicleMatchHandler.
 */
package app.form

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.talderix.dravivio.views.VehicleRegistrationQuestionView
import app.events.search.CustomerWmaInfo

internal class ViewAttachListener(
    private val anchor: View,
    private val view: VehicleRegistrationQuestionView,
    private val host: VehicleListAdapter,
    private val customer: CustomerWmaInfo?,
    private val callback: ItemHost,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removing itself from anchor first keeps later attaches from adding further observers.
        this.anchor.removeOnAttachStateChangeListener(this)
        val lifecycleOwner = v.findViewTreeLifecycleOwner()
        this.view.observeVehicle(lifecycleOwner, VehicleMatchHandler(host, customer, callback, this.view))
    }
    override fun onViewDetachedFromWindow(v: View) {}
}
