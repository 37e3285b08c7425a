/*
 * Draws a divider line under every child the RecyclerView currently lays out, on top of the items.
 * The drawable is loaded once at construction. The tint color is fetched through a Hilt entry
 * point on each draw pass, so each pass uses whatever color the service returns at that moment.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.realm.AppEntryPoint
import com.talderix.dravivio.R
import dagger.hilt.android.EntryPointAccessors

class TabDividerDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = null
    init {
        val drawable = context.resources.getDrawable(
            R.drawable.divider_line, null)
        if (drawable != null)
            divider = drawable
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val entryPoint =
            EntryPointAccessors.fromApplication(
                context,
                AppEntryPoint::class.java)
        val service = entryPoint.getService()
        val color = service.getSpecificColor("ColorPrimary")
        val d = divider
        // With no configured color, the drawable keeps whatever tint it already has.
        if (color != null)
            d?.setTint(color)

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // The bottom edge is top plus the drawable's height. For example, child bottom 200,
            // margin 8 and height 2 give bounds 208 to 210. A null drawable yields null, and
            // nothing is drawn.
            val bottom = (d?.intrinsicHeight)?.plus(top)
            if (bottom != null) {
                d?.setBounds(left, top, right, bottom)
                d?.draw(c)
            }

        }
    }
}
