package app.checkin

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SpinnerBaseBinding

/** One parent-event row of ParentEventAdapter: the row's binding, whose spinner lists the locations. */
class ParentEventHolder(
    val adapter: ParentEventAdapter,
    val binding: SpinnerBaseBinding
) : RecyclerView.ViewHolder(binding.root)
