package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemImageBinding

/**
 * A page list row of MultiTypeAdapter (layout item_social_list_view); ClickHandler type 3 opens
 * the row's page or copies its description.
 */
class DownloadMapContinuation(val binding: ListItemImageBinding) : RecyclerView.ViewHolder(binding.root)
