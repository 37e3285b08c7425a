package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row with nothing to show: a bare view for a list item of no known kind. */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
