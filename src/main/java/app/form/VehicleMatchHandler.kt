/*
 * Reacts to each vehicle the registration view reports. If the customer is a group leader and the
 * vehicle is a completed vehicle of theirs not yet in the adapter's list, it asks whether to
 * allocate it to the whole group. It then saves with that choice. In every other case it posts a
 * deferred save that passes whether the vehicle was new.
 */
package app.form

import android.app.AlertDialog
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.views.VehicleRegistrationQuestionView
import app.events.search.CustomerWmaInfo

internal class VehicleMatchHandler(
    private val host: VehicleListAdapter,
    private val customer: CustomerWmaInfo?,
    private val callback: ItemHost,
    private val view: VehicleRegistrationQuestionView,
) : (CustomerWMAVehicles?) -> Unit {
    override fun invoke(vehicles: CustomerWMAVehicles?) {
        // A null vehicle matches any entry whose ID is null, so it can count as already present.
        val matchFound = host.currentVehicles.any { it.ID == vehicles?.ID }
        val wasAdded = !matchFound
        val customer = customer
        if (customer != null && customer.isGroupLeader && vehicles != null && vehicles.customerID == customer.customerId && vehicles.isCompleted && !matchFound) {
            val dialog = host.vehicleDialog
            // Only one dialog at a time: while one is still showing, this call does nothing.
            if (dialog == null || !dialog.isShowing()) {
                val context = callback.binding.root.getContext()
                val yesAction =
                    { VehicleListAdapter.saveVehicle(host, vehicles, true) }
                val noAction =
                    { VehicleListAdapter.saveVehicle(host, vehicles, false) }
                val builder =
                    AlertDialog.Builder(context, R.style.PopupAlertTheme)
                builder.setTitle("Attention")
                builder.setMessage("Would you like to allocate this vehicle to all members of the group?")
                builder.setPositiveButton("Yes") { _, _ -> yesAction() }
                builder.setNegativeButton("No") { _, _ -> noAction() }
                host.vehicleDialog = CommonUtils.createDialog(builder)
                host.vehicleDialog?.show()
            }
        } else {
            this.view.post(DeferredAction(host, vehicles, wasAdded))
        }
    }
}
