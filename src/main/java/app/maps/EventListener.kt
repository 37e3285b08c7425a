package app.maps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dravivio.viewmodel.OfflineMapViewModel
import app.security.DiffibleOfflineMap
import app.security.OfflineMapRecord
import app.status.MapStatus
import com.talderix.dravivio.R
import com.talderix.dravivio.models.PortalItems

/**
 * The list adapter of the offline-maps page (OfflineMapViewModel.mapState): the downloaded maps of
 * the offline category when [isDownloaded], else the portal items of the category. Rows show the
 * map's name or the item's title; a tap selects the row's item in [viewModel], and a downloaded map's
 * delete button puts its position in the view model's error (the fragment asks, then deletes it).
 */
class EventListener(
    val viewModel: OfflineMapViewModel,
    val isDownloaded: Boolean,
) : RecyclerView.Adapter<EventListener.ItemHolder>() {

    /** The downloaded maps shown when [isDownloaded]; replaced by OfflineMapViewModel.submitItems. */
    var offlineMaps: List<DiffibleOfflineMap> = emptyList()

    /** The portal items shown otherwise; replaced by OfflineMapViewModel.submitItems. */
    var portalItems: List<PortalItems> = emptyList()

    /** The last progress (percent, -1 = none) and status reported for each downloaded map id. */
    val mapProgress: MutableMap<Int, Pair<Int, MapStatus>> = mutableMapOf()

    /**
     * Replaces the rows with the list [items] gives: the downloaded maps (stored records or their
     * list form) when [isDownloaded], else the portal items. A list not loaded yet (null, as the
     * downloaded maps are when a portal category opens) leaves the rows as they are.
     */
    fun setItems(items: () -> List<*>?) {
        val list = items() ?: return
        if (isDownloaded) {
            offlineMaps = list.mapNotNull { item ->
                (item as? OfflineMapRecord)?.let { DiffibleOfflineMap(it.name, it.createDate, it.mapId, it.lastModifiedDate, it.id) }
                    ?: item as? DiffibleOfflineMap
            }
        } else {
            portalItems = list.filterIsInstance<PortalItems>()
        }
    }

    /** Records a downloaded map's progress and status and redraws its row. */
    fun updateProgress(id: Long?, progress: Int?, status: MapStatus) {
        val mapId = id?.toInt() ?: return
        mapProgress[mapId] = (progress ?: -1) to status
        val row = offlineMaps.indexOfFirst { it.id == mapId }
        if (row >= 0) notifyItemChanged(row)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewWithTag("binding_1")
        val delete: View? = view.findViewById(R.id.delete_button)
    }

    override fun getItemCount(): Int = if (isDownloaded) offlineMaps.size else portalItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layout = if (isDownloaded) R.layout.item_go_sd_map_item_view else R.layout.item_go_sd_portal_item_view
        return ItemHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item: Any? = if (isDownloaded) offlineMaps.getOrNull(position) else portalItems.getOrNull(position)
        holder.title?.text = when (item) {
            is DiffibleOfflineMap -> mapProgress[item.id]?.let { (progress, status) ->
                if (progress in 0..99) "${item.name} (${status.label} $progress%)" else "${item.name} (${status.label})"
            } ?: item.name
            is PortalItems -> item.title ?: ""
            else -> ""
        }
        holder.itemView.setOnClickListener {
            viewModel.selected.value = position
        }
        // A downloaded map's delete button, as a map card's icon: its position in [viewModel]'s error.
        holder.delete?.visibility = if (isDownloaded) View.VISIBLE else View.GONE
        holder.delete?.setOnClickListener {
            viewModel.error.value = position
        }
    }
}
