/*
 * Click listener that, on any click, asks a LicenseTabView to select the TextView the listener was
 * built with, passing false. The index is stored per listener and checked in onClick, but every
 * branch makes the same call.
 */
package app.dravivio.ui

import android.view.View
import android.widget.TextView
import com.talderix.dravivio.views.LicenseTabView

class LicenseTabClickListener(
    val tabView: LicenseTabView,
    val textView: TextView?,
    val index: Int
) : View.OnClickListener {

    /**
     * textView!! throws NullPointerException on click if the listener was built with a null
     * TextView.
     */
    override fun onClick(v: View) {
        when (this.index) {
            0 -> {
                this.tabView.selectTab(this.textView!!, false)
            }
            1 -> {
                this.tabView.selectTab(this.textView!!, false)
            }
            2 -> {
                this.tabView.selectTab(this.textView!!, false)
            }
            3 -> {
                this.tabView.selectTab(this.textView!!, false)
            }
            4 -> {
                this.tabView.selectTab(this.textView!!, false)
            }
            5 -> {
                this.tabView.selectTab(this.textView!!, false)
            }
            6 -> {
                this.tabView.selectTab(this.textView!!, false)
            }
            else -> {
                this.tabView.selectTab(this.textView!!, false)
            }
        }
    }
}
