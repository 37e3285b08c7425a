/*
 * Binds check-in event rows. Each row shows a WMAEvent from events, and its binding receives the
 * event and the shared view model. The name view's tint follows the view model's check-in status
 * for that event. Theme colors come from colors and are applied only when the theme defines them.
 * Each bind fades the row in, and detaching or recycling the row cancels the fade and dismisses
 * any dialog the holder still holds.
 */
package app.checkin

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.recyclerview.widget.RecyclerView

import app.adapters.ClickDispatcher
import app.events.search.CheckInStatus
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.EventDetailBinding
import app.ui.binding.WmaEventBinding

import androidx.databinding.DataBindingUtil

import checkin.WmaCheckInViewModel

import com.talderix.dravivio.R
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType

class EventListAdapter(val viewModel: WmaCheckInViewModel) : BaseTileAdapter() {
    /**
     * Read by position in onBindViewHolder, which casts every item to WMAEvent. Assigning a new
     * list does not notify the RecyclerView by itself.
     */
    var events: List<Any> = emptyList()
    override fun getItemCount(): Int = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<EventDetailBinding>(inflater, R.layout.wma_event_recycled_item, parent, false)
        return EventViewHolder(this, binding, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EventViewHolder).run {
            super.onBindViewHolder(holder, position)
            val event = adapter.events[position] as WMAEvent
            val eventBinding = binding as WmaEventBinding
            eventBinding.event = event
            // Each property is set first. Then its dirty bit is raised under the binding's lock,
            // and only then is the change announced and a rebind requested. Bit 1 goes with the
            // event and bit 2 with the view model below.
            synchronized(eventBinding) {
                eventBinding.dirtyFlags = eventBinding.dirtyFlags or 1L
            }
            eventBinding.notifyPropertyChanged(3)
            eventBinding.requestRebind()
            eventBinding.viewModel = adapter.viewModel
            synchronized(eventBinding) {
                eventBinding.dirtyFlags = eventBinding.dirtyFlags or 2L
            }
            eventBinding.notifyPropertyChanged(9)
            eventBinding.requestRebind()
            val red = colors.getSpecificColor("Red")
            val buttonBg = colors.getSpecificColor(ViewType.Button, ThemeTarget.Background)
            buttonBg?.let { color -> binding.iconView.imageTintList = ColorStateList.valueOf(color) }
            val status = adapter.viewModel.getCheckInStatus(event.id)
            // CheckIn and NotRequired clear the name view's tint. Any other status tints it
            // red, or clears the tint when the theme has no red.
            when (status) {
                CheckInStatus.CheckIn, CheckInStatus.NotRequired -> binding.nameView.setBackgroundTintList(null)
                else -> binding.nameView.setBackgroundTintList(red?.let { ColorStateList.valueOf(it) })
            }
            // When the theme has no red, the date text keeps its previous color. Likewise, venue
            // and rating below keep theirs when there is no black.
            red?.let { color -> binding.dateView.setTextColor(color) }
            val black = colors.getSpecificColor("Black")
            black?.let {
                binding.venueView.setTextColor(it)
                binding.ratingView.setTextColor(it)
            }
            // Name taps dispatch with the adapter as target and icon taps below with the holder;
            // both carry the bound event.
            binding.nameView.setOnClickListener(ClickDispatcher(25, adapter, event))
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = 750L
            binding.root.startAnimation(fadeIn)
            binding.iconView.setOnClickListener(ClickDispatcher(26, this, event))
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as EventViewHolder).run {
            binding.root.clearAnimation()
            // Dismissed here and again on recycle, so a dialog does not stay open for a row that
            // has left the screen. Nulling the field keeps a later dismiss from reaching it again.
            dialog?.dismiss()
            dialog = null
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as EventViewHolder).run {
            dialog?.dismiss()
            dialog = null
        }
    }
}
