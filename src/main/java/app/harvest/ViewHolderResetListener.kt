package app.harvest

import androidx.recyclerview.widget.RecyclerView
import app.form.MapViewHolder
import app.form.MapViewHolder2
import com.google.android.gms.maps.GoogleMap

/**
 * Clears a recycled map row's map (no markers, map type none). Handles only MapViewHolder for
 * type 0 and MapViewHolder2 otherwise. Other holders and null maps
 * are skipped.
 */
class ViewHolderResetListener(private val type: Int) : RecyclerView.RecyclerListener {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (type) {
            0 -> {
                (holder as? MapViewHolder)?.googleMap?.also {
                    it.clear()
                    it.mapType = GoogleMap.MAP_TYPE_NONE
                }
            }
            else -> {
                (holder as? MapViewHolder2)?.googleMap?.also {
                    it.clear()
                    it.mapType = GoogleMap.MAP_TYPE_NONE
                }
            }
        }
    }
}
