/*
 * Holds the views of one detail row for a RecyclerView. The constructor looks up the label, value
 * and detail text views and the content layout once, and fetches the AppUtilities instance from
 * the application's Hilt entry point so that binding code can reach it through the holder.
 */
package adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.AppUtilities
import app.realm.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors

class DetailHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val settings: AppUtilities
    @JvmField
    val labelView: TextView
    @JvmField
    val valueView: TextView
    @JvmField
    val detailView: TextView
    @JvmField
    val layout: LinearLayout

    init {
        this.settings = EntryPointAccessors.fromApplication(
            view.context,
            AppEntryPoint::class.java).getUtils()
        // If the inflated layout lacks any of these ids, assigning the null result to a non-null
        // property throws when the holder is constructed.
        this.labelView = view.findViewById<TextView>(R.id.labelView)
        this.valueView = view.findViewById<TextView>(R.id.valueView)
        this.detailView = view.findViewById<TextView>(R.id.detailView)
        this.layout = view.findViewById<LinearLayout>(R.id.layoutContent)
    }

}
