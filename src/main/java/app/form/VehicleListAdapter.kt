/*
 * Lists one vehicle registration row per entry in currentVehicles. submitVehicles merges each
 * customer group's vehicles with the completed ones passed in, drops repeated plates, and chooses
 * between a full refresh and a DiffUtil update. Each bound row watches its vehicle and sends edits
 * to saveVehicle. saveVehicle swaps the vehicle into the list, may resubmit it, and writes the
 * whole list as JSON to the question's answer.
 */
package app.form

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.form2.FormViewModel
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.VehicleRegistrationBinding
import app.events.search.CustomerWmaInfo
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.FormInformation
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.services.RealmManager
import com.talderix.dravivio.utilities.ListDiffCallback
import com.talderix.dravivio.views.VehicleRegistrationQuestionView

class VehicleListAdapter(
        private val formInformation: FormInformation?,
        private val formQuestion: FormQuestion?,
        private val formViewModel: FormViewModel,
        private val vehicleGroups: List<CustomerWmaInfo>?
) : BaseTileAdapter() {
    private val realmCopier: RealmManager = formViewModel.getRealmManager()
    var currentVehicles: List<CustomerWMAVehicles> = emptyList()
    /**
     * The de-duplicated list built by submitVehicles and handed to every row; it keeps its old
     * value when there are no customer groups.
     */
    private var displayedVehicles: List<CustomerWMAVehicles> = emptyList()

    var vehicleDialog: AlertDialog? = null
    /**
     * Returns null when there are no groups. Otherwise each group's vehicles become unmanaged
     * copies, stamped with the group's name and customer id and flagged to save.
     */
    fun buildVehicleList(): MutableList<CustomerWMAVehicles>? {
        if (vehicleGroups == null) {
            return null
        }
        val vehicleList: MutableList<CustomerWMAVehicles> = mutableListOf()
        for (wmaInfo in vehicleGroups) {
            val vehicles = wmaInfo.vehicles ?: listOf()

            // Assign the customer's name and ID to an unmanaged copy of each vehicle
            val customerId = wmaInfo.customerId
            for (vehicle in vehicles) {
                val realmCopy = realmCopier.unmanagedCopy(vehicle)
                realmCopy.customerName = wmaInfo.name
                realmCopy.registeringCustomerID = customerId
                realmCopy.customerID = customerId
                realmCopy.save = true
                vehicleList.add(realmCopy)
            }
        }
        return vehicleList
    }

    fun submitVehicles(newItems: List<CustomerWMAVehicles>) {
        // Nothing happens when the new list equals the current one element by element, as it does
        // when saveVehicle made no replacement.
        if (newItems != currentVehicles) {
            val diffChanges: Boolean
            val vehicles = buildVehicleList()
            if (vehicles != null) {
                val newList = ArrayList(vehicles)
                val completedList = mutableListOf<CustomerWMAVehicles>()
                for (vehicle in newItems) {
                    if (vehicle.isCompleted) {
                        completedList.add(vehicle)
                    }
                }
                // Group copies come first and completed vehicles after them, so on a plate clash
                // the group copy is kept. For example, a group "AB1" and a completed "ab1" leave
                // only the group's. Vehicles with no plate share the null key, so only the first
                // of them stays.
                newList.addAll(completedList)

                // Keep only the first vehicle for each plate number, ignoring case
                val seen = mutableSetOf<String?>()
                val filteredVehicles = mutableListOf<CustomerWMAVehicles>()
                for (vehicle1 in newList) {
                    val plateNumber = vehicle1.plateNumber?.lowercase()

                    val firstSeen = seen.add(plateNumber)
                    if (firstSeen) {
                        filteredVehicles.add(vehicle1)
                    }
                }
                // If the new set holds any vehicle not already displayed, the whole list is
                // redrawn. Otherwise, and also when there are no groups, the change is diffed from
                // the old current list to the new items.
                diffChanges = !displayedVehicles.containsAll(filteredVehicles)
                displayedVehicles = filteredVehicles
            } else {
                diffChanges = false
            }
            val newVehiclesCopy = newItems
            if (diffChanges) {
                currentVehicles = newVehiclesCopy
                notifyDataSetChanged()
            } else {
                val callback = ListDiffCallback(currentVehicles, 1, newItems)
                val diffResult = DiffUtil.calculateDiff(callback)
                // currentVehicles is switched before the updates are dispatched, so the item count
                // matches the new list when RecyclerView applies them.
                currentVehicles = newVehiclesCopy
                diffResult.dispatchUpdatesTo(this)
            }
        }
    }

    override fun getItemCount(): Int = currentVehicles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VehicleViewHolder
        super.onBindViewHolder(viewHolder, position)
        val adapter = viewHolder.adapter
        val item = adapter.currentVehicles[position]
        val content = viewHolder.binding.vehicleRegistrationQuestion
        // The row view may be recycled from another position, so its earlier values are cleared
        // before the new vehicle is set.
        content.clearFields()
        val vehicleList = adapter.displayedVehicles
        content.isRegistrant = true
        content.vehicleList = vehicleList
        val groups = adapter.vehicleGroups
        // Finds the group whose customer id matches the vehicle's; with a match, the header reads
        // name and id, for example "North : 7".
        val matchedWma = groups?.firstOrNull { wma ->
            wma.customerId == item.customerID
        }

        content.vehicleInfo = matchedWma
        val savedVehicles = adapter.formInformation
        val question = adapter.formQuestion

        content.vehicleLiveData.setValue(item)
        if (matchedWma != null) {
            val customerName = matchedWma.name
            val customerId = matchedWma.customerId
            val label = "$customerName : $customerId"
            content.binding.customerNameText.setText(label)
        }
        if (savedVehicles != null) {
            content.populateForm(savedVehicles, question, item)
        }
        // The lifecycle owner is found through the view's parents, so observing waits until the
        // row is attached. The attach listener removes itself after registering, so it acts on one
        // attach only.
        if (content.isAttachedToWindow()) {
            val lifecycleOwner = content.findViewTreeLifecycleOwner()
            content.observeVehicle(lifecycleOwner) { vehicle: CustomerWMAVehicles? ->
                saveVehicle(adapter, vehicle, true)
            }
        } else {
            content.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    val view = v as VehicleRegistrationQuestionView
                    val lifecycleOwner = view.findViewTreeLifecycleOwner()
                    view.observeVehicle(lifecycleOwner) { vehicle: CustomerWMAVehicles? ->
                        saveVehicle(adapter, vehicle, true)
                    }
                    view.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = DataBindingUtil.inflate<VehicleRegistrationBinding>(inflater, R.layout.group_vehicle_check_in_recycled_item, parent, false)
        return VehicleViewHolder(this, item)
    }

    companion object {
        /**
         * Each row's observer calls this with handleSave true. It edits a copy of currentVehicles,
         * replacing the entry with the same customer id only when the incoming vehicle is
         * completed; a null vehicle matches nothing.
         */
        fun saveVehicle(
                adapter: VehicleListAdapter,
                vehicles: CustomerWMAVehicles?,
                handleSave: Boolean,
        ) {
            val question = adapter.formQuestion
            val currentList = adapter.currentVehicles.toMutableList()

            val index = currentList.indexOfFirst { item ->
                vehicles != null && item.customerID == vehicles.customerID
            }
            // Replace the vehicle at the specified index if it has the same customerID
            if (vehicles != null && index != -1 && vehicles.isCompleted) {
                currentList[index] = vehicles
            }
            // A non-null vehicle that is completed or flagged to save goes through submitVehicles;
            // otherwise the copy is stored without notifying the list.
            if ((vehicles != null && vehicles.isCompleted || vehicles != null && vehicles.save) && handleSave) {
                adapter.submitVehicles(currentList)
            } else {
                adapter.currentVehicles = currentList
            }
            if (question != null) {
                // The answer holds every vehicle in the list as JSON, not only the one edited.
                adapter.formViewModel.setAnswer(question, CustomerWMAVehicles.toJSONFromList(currentList))
                return
            }
        }
    }

}
