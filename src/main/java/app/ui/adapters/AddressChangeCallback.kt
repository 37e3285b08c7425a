package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding2

/**
 * A hunting regulation row of MultiTypeAdapter (layout item_hunting_regulation_view): its title,
 * the download icon (right) and the delete icon (left) that ClickHandler acts on.
 */
class AddressChangeCallback(val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root)
