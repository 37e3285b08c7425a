/*
 * Holds one tile row's label, icon, caption and container views, which are looked up once when the
 * holder is created. It also holds the color service and caption typeface that TileAdapter reads
 * on every bind.
 */
package app.ui.adapters

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talderix.dravivio.R
import com.talderix.dravivio.services.ColorConfigService
import dagger.hilt.android.EntryPointAccessors
import app.realm.AppEntryPoint
import lookup.ServiceLookup

class TileViewHolder(val adapter: TileAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val label: TextView
    val icon: ImageView
    val caption: TextView
    val container: ConstraintLayout
    val theme: ColorConfigService
    val typeface: Typeface?
    init {
        label = view.findViewById(R.id.tileLabel)
        icon = view.findViewById(R.id.tileIcon)
        caption = view.findViewById(R.id.tileCaption)
        container = view.findViewById(R.id.tileContainer)
        theme = EntryPointAccessors.fromApplication(view.context, AppEntryPoint::class.java).getService()
        val context = view.getContext()
        // This may be null. TileAdapter assigns it to the caption as it is, and a null typeface
        // leaves the TextView with its default.
        typeface = context?.let { ctx -> ctx.getResources()?.getFont(R.font.tile_caption) }
    }
}
