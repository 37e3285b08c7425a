package app.adapters

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A taxonomy row of the eBird list. Its child views are looked up once, when the row is made, and
 * kept here for every later bind.
 */
class CoroutineLambda(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var nameText: TextView
    lateinit var container: RelativeLayout
    lateinit var recycler: RecyclerView
}
