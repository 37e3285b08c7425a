package app.form

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VehicleRegistrationBinding

/** A row of the vehicle list: the adapter it belongs to and its vehicle registration view. */
class VehicleViewHolder(
    val adapter: VehicleListAdapter,
    val binding: VehicleRegistrationBinding
) : RecyclerView.ViewHolder(binding.root)

/** The vehicle row a match dialog is shown from. */
internal typealias ItemHost = VehicleViewHolder
