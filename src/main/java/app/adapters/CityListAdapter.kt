package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.location.search.LocationViewModel
import app.ui.adapters.BaseTileAdapter

/**
 * The places a city search found (kind 10, the only kind): one row per address of the view
 * model's cities, its place name over its state, rows coloured alternately as the view model says.
 */
class CityListAdapter(val kind: Int, val viewModel: LocationViewModel) : BaseTileAdapter() {

    class CityViewHolder(val nameText: TextView, val stateText: TextView, row: android.view.View) : RecyclerView.ViewHolder(row)

    override fun getItemCount(): Int = viewModel.cities.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        return CityViewHolder(row.findViewById(android.R.id.text1), row.findViewById(android.R.id.text2), row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val address = viewModel.cities.value?.getOrNull(position) ?: return
        holder as CityViewHolder
        holder.nameText.text = address.locality ?: address.featureName
        holder.stateText.text = address.adminArea
        holder.itemView.setBackgroundColor(viewModel.alternatingColor(position))
    }
}
