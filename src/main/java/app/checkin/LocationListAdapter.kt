/*
 * Shows one tappable title row per WMAParentEvent, using its location name and the theme's button
 * background tint. setEvents replaces the rows in place and lets DiffUtil animate the change. Taps
 * go to a ClickDispatcher with the adapter and the row's event.
 */
package app.checkin

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.adapters.ClickDispatcher
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.TitleTextBinding2

import androidx.databinding.DataBindingUtil

import com.talderix.dravivio.R
import com.talderix.dravivio.models.WMAParentEvent
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.ListDiffCallback

class LocationListAdapter(val selectedEvent: MutableLiveData<*>) : BaseTileAdapter() {
    /**
     * Stays the same list object for the adapter's lifetime; setEvents mutates it instead of
     * reassigning it.
     */
    val events = ArrayList<Any>()
    fun setEvents(list: List<Any>) {
        // The diff is computed before clear, while the list still holds the old rows; clearing
        // first would diff from an empty list. Updates are dispatched after the new rows are in,
        // so later binds read the new list.
        val diff = DiffUtil.calculateDiff(ListDiffCallback(this.events, 1, list))
        val oldList = this.events
        oldList.clear()
        oldList.addAll(list)
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TitleTextBinding2>(inflater, R.layout.parent_filter_recycled_view, parent, false)
        return LocationViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LocationViewHolder).run {
            super.onBindViewHolder(holder, position)
            val locationAdapter = adapter
            val event = locationAdapter.events[position] as WMAParentEvent
            binding.run {
                titleText.text = event.locationName
                val specificColor = colors.getSpecificColor(ViewType.Button, ThemeTarget.Background)
                // When the theme has no color, the tint is cleared rather than keeping a recycled
                // row's old tint.
                titleText.backgroundTintList = specificColor?.let { ColorStateList.valueOf(it) }
                root.setOnClickListener(ClickDispatcher(27, locationAdapter, event))
            }
        }
    }
}
