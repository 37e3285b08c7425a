package app.checkin

import android.app.Dialog
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.realm.AppEntryPoint
import app.ui.binding.EventDetailBinding
import com.talderix.dravivio.services.ColorConfigService
import dagger.hilt.android.EntryPointAccessors

/**
 * One row of EventListAdapter: the event's binding, the theme colours looked up once, and the
 * summary dialog its icon opens (ClickDispatcher kind 26), kept so the row can close it.
 */
class EventViewHolder(
    val adapter: EventListAdapter,
    val binding: EventDetailBinding,
    val parent: ViewGroup
) : RecyclerView.ViewHolder(binding.root) {
    val colors: ColorConfigService =
        EntryPointAccessors.fromApplication(binding.root.context, AppEntryPoint::class.java).getService()
    var dialog: Dialog? = null
}
