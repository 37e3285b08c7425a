package app.ui.binding

import android.support.v4.media.session.b_2
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import b0.c_2
import b0.h_2
import com.talderix.dravivio.utilities.solarlunar.MoonView
import app.tealium.CalendarDay

class LunarCalendarDayBinding(
    component: c_2?,
    view: View?,
    titleText: TextView?,
    cardView: CardView?,
    dawnText: TextView?,
    dayLengthText: TextView?,
    moonView: MoonView?,
    illuminationText: TextView?,
    moonIcon: ImageView?,
    noonText: TextView?,
    duskText: TextView?,
) :
    MoonCardBinding(
        component,
        view,
        titleText,
        cardView,
        dawnText,
        dayLengthText,
        moonView,
        illuminationText,
        moonIcon,
        noonText,
        duskText
    ) {
    @JvmField
    var mDirtyFlags: Long = 0

    public override fun P() {
        val localDirty: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val pos = position
        val localHandler = handler
        val changed = localDirty and 7L
        var monthName: String? = null
        var color = 0
        var dayOfMonth: String? = null
        if (changed != 0L) {
            var index = h_2.c0(pos)
            if (localHandler != null) {
                monthName = ((localHandler.cities.d()!! as List<*>)[index] as CalendarDay).date.month.name
                dayOfMonth = ((localHandler.cities.d()!! as List<*>)[index] as CalendarDay).date.dayOfMonth.toString()
            }
            index++
            if (localHandler != null) {
                color = localHandler.alternatingColor(index)
            }
        }
        if (changed != 0L) {
            titleText.setTextColor(color)
            dawnText.setTextColor(color)
            dayLengthText.setTextColor(color)
            illuminationText.setTextColor(color)
            b_2.D(noonText, monthName)
            noonText.setTextColor(color)
            b_2.D(duskText, dayOfMonth)
            duskText.setTextColor(color)
        }
    }

    public override fun U(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun W() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        b0()
    }

    public override fun Z(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return false
    }

    companion object {
        @JvmField
        val VIEW_IDS: SparseIntArray = SparseIntArray()

        init {
            VIEW_IDS.put(2131362987, 7)
            VIEW_IDS.put(2131362716, 8)
        }
    }
}
