/*
 * Lists parent events as spinner rows. A root event built from the constructor list always comes
 * first, followed by the locations passed to setLocations. Each row's spinner offers
 * allLocationsLabel plus the child events' location names and preselects the next row's location.
 * Choices are reported through LocationSelectionListener, which reads displayedEvents and
 * suppressSelection back from this adapter.
 */
package app.checkin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.di.provider.AppComponent
import app.realm.AppEntryPoint
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.SpinnerBaseBinding
import app.ui.textwatch.SpinnerTouchListener

import androidx.databinding.DataBindingUtil

import checkin.WmaCheckInViewModel

import com.talderix.dravivio.R
import dagger.hilt.android.EntryPointAccessors

import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.ListDiffCallback

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

import lookup.ServiceLookup

class ParentEventAdapter(list: List<Any>, val viewModel: WmaCheckInViewModel) : BaseTileAdapter() {
    /**
     * Built once from the whole constructor list and its size, and placed first on every
     * setLocations call.
     */
    val parentEvent = WMAParentEvent(realmListOf(), (list as List<WMAParentEvent>).toRealmList(), 0, "root", 0, list.size)
    var displayedEvents = ArrayList<Any>()
    var suppressSelection = false
    fun setLocations(locations: List<Any>) {
        val fullLocationList = ArrayList<Any>()
        fullLocationList.add(parentEvent)
        fullLocationList.addAll(locations)

        // With no locations, the rows are first diffed to an empty list and dispatched, and then
        // the second diff inserts the root row. For 3 rows on screen, that is 3 removals followed
        // by 1 insertion. Otherwise a single diff moves from the current rows to the root plus the
        // locations.
        if (locations.isEmpty()) {
            val emptyResultDiff = DiffUtil.calculateDiff(ListDiffCallback(displayedEvents, 1, locations))
            displayedEvents = ArrayList()
            emptyResultDiff.dispatchUpdatesTo(this)
        }
        val diff = DiffUtil.calculateDiff(ListDiffCallback(displayedEvents, 1, fullLocationList))
        displayedEvents = fullLocationList
        diff.dispatchUpdatesTo(this)
    }

    val allLocationsLabel = ""

    override fun getItemCount(): Int = displayedEvents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentEventHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SpinnerBaseBinding>(inflater, R.layout.wma_filter_dialog_spinner_item_recycled_view, parent, false)
        return ParentEventHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ParentEventHolder).run {
            super.onBindViewHolder(holder, position)
            val spinner = binding.spinner
            // Spinner entries are allLocationsLabel at index 0, then each child event's location
            // name in order, with duplicates kept.
            val locations = adapter.let {
                val event = it.displayedEvents[position] as WMAParentEvent
                val childEvents = event.childEvents
                val result = ArrayList(childEvents.map { e -> e.locationName })
                result
            }.let {
                val distinctLocations = it.toCollection(ArrayList())
                distinctLocations.add(0, adapter.allLocationsLabel)
                distinctLocations
            }

            // The preselected entry is the following row's location; on the last row, getOrNull
            // gives null.
            val next = adapter.displayedEvents.getOrNull(position + 1) as WMAParentEvent?

            val selectedId = next?.locationName
            val parentView = binding.root

            val textSpecificColor = EntryPointAccessors.fromApplication(parentView.context, AppEntryPoint::class.java).getService().getSpecificColor(ViewType.Spinner, ThemeTarget.Text)
            val textColor = textSpecificColor ?: parentView.context.getColor(R.color.text_on_dark)
            // Hidden when the list holds only the label, that is, when the event has no child
            // events.
            spinner.visibility = if (locations.size > 1) View.VISIBLE else View.GONE
            val context = parentView.context
            spinner.adapter = TintedSpinnerAdapter(locations, textColor, context)
            // The old listener, which may hold another row's position, is removed before the
            // selection changes. The new listener is attached only afterwards.
            spinner.onItemSelectedListener = null
            val idx = locations.indexOf(selectedId)
            adapter.suppressSelection = false
            spinner.setSelection(idx, false)
            spinner.onItemSelectedListener = LocationSelectionListener(spinner, adapter, position)
            spinner.setOnTouchListener(SpinnerTouchListener(2, adapter))
        }
    }
}
