package app.harvest

import androidx.recyclerview.widget.RecyclerView
import app.form.MapViewHolder
import app.form.MapViewHolder2

/**
 * Handles only MapViewHolder for type 0 and MapViewHolder2 otherwise. Other holders and null maps
 * are skipped.
 */
class ViewHolderResetListener(private val type: Int) : RecyclerView.RecyclerListener {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (type) {
            0 -> {
                (holder as? MapViewHolder)?.googleMap?.also {
                    it.v0()
                    it.G0(0)
                }
            }
            else -> {
                (holder as? MapViewHolder2)?.googleMap?.also {
                    it.v0()
                    it.G0(0)
                }
            }
        }
    }
}
