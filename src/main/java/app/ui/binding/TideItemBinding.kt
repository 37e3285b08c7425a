package app.ui.binding

import android.support.v4.media.session.b_2
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import b0.h_2
import com.talderix.dravivio.utilities.AppUtilities
import app.map.TideData

class TideItemBinding private constructor(view: View, bindings: Array<out Any?>) : h_2(0, view, null) {
    @JvmField
    var position: Int? = null

    @JvmField
    var tideData: TideData? = null

    @JvmField
    val typeView: TextView = bindings[1] as TextView

    @JvmField
    val heightView: TextView = bindings[3] as TextView

    @JvmField
    val timeView: TextView = bindings[2] as TextView

    @JvmField
    var dirtyFlags: Long = -1L

    init {
        (bindings[0] as CardView).setTag(null)
        typeView.setTag(null)
        heightView.setTag(null)
        timeView.setTag(null)
        f0(view)
        W()
    }

    constructor(view: View) : this(view, h_2.Y(view, 4, null, null))

    public override fun P() {
        val localDirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val pos: Int? = position
        val localTideData: TideData? = tideData
        val changed = localDirty and 7L
        var typeText: String? = null
        var timeText: String? = null
        var heightText: String? = null
        if (changed != 0L) {
            val index = h_2.c0(pos)
            if (localTideData != null) {
                typeText = if (localTideData.getEntry(index).type == "L") "Low" else "High"
                localTideData.refresh()
                timeText = AppUtilities.formatTime(localTideData.getEntry(index).dateTime.split(" ")[1])
                heightText = String.format("%.2f", localTideData.getEntry(index).vector.toDouble()) + " Ft"
            }
        }
        if (changed != 0L) {
            b_2.D(typeView, typeText)
            b_2.D(heightView, heightText)
            b_2.D(timeView, timeText)
        }
    }

    public override fun U(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun W() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        b0()
    }

    public override fun Z(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return false
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }
}
