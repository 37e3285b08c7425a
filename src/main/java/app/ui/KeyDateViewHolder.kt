package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.KeyDateItemBinding

/**
 * A key-date row of ReservationListAdapter, holding its binding.
 */
class KeyDateViewHolder(val binding: KeyDateItemBinding) : RecyclerView.ViewHolder(binding.root)
