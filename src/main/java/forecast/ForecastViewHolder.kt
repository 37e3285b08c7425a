package forecast

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LunarCalendarDayBinding

/** A day of the feeding times calendar (MultiTypeAdapter view type 10, layout item_feeding_view). */
class ForecastViewHolder(val binding: LunarCalendarDayBinding) : RecyclerView.ViewHolder(binding.root)
