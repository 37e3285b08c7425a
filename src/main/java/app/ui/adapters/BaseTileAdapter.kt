/*
 * Base RecyclerView adapter whose bind step gets the service through AppEntryPoint and passes it,
 * with the item view, to CommonUtils.applyColorsToView; subclasses call super before their own
 * binding.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import com.talderix.dravivio.utilities.CommonUtils
import dagger.hilt.android.EntryPointAccessors
import app.realm.AppEntryPoint
import lookup.ServiceLookup

abstract class BaseTileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val service = EntryPointAccessors.fromApplication(holder.itemView.context, AppEntryPoint::class.java).getService()
        CommonUtils.applyColorsToView(holder.itemView, service)
    }
}
