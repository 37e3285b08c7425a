/*
 * Binds one lunar calendar day card. executeBindings reads the CalendarDay at position from the
 * handler's feedingDays list and writes its month name into noonText and its day of month into
 * duskText. It colors six text views with handler.alternatingColor. mDirtyFlags starts at 0, so a
 * bind is pending only after invalidateAll sets bit 4 and requests a rebind.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.talderix.dravivio.R
import androidx.databinding.ViewDataBinding
import com.talderix.dravivio.utilities.solarlunar.MoonView
import app.tealium.CalendarDay

class LunarCalendarDayBinding(
    component: DataBindingComponent?,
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

    override fun executeBindings() {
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
            // Declared var because it is incremented below; a null position unboxes to 0.
            var index = ViewDataBinding.safeUnbox(pos)
            if (localHandler != null) {
                // feedingDays must hold a list (the !! throws otherwise) that has an entry at
                // index. dayOfMonth is shown as a plain number, e.g. 7 becomes "7".
                monthName = ((localHandler.feedingDays.getValue()!! as List<*>)[index] as CalendarDay).date.month.name
                dayOfMonth = ((localHandler.feedingDays.getValue()!! as List<*>)[index] as CalendarDay).date.dayOfMonth.toString()
            }
            // The color is chosen from the 1-based position: row 0 asks for alternatingColor(1)
            // and row 1 for alternatingColor(2).
            index++
            if (localHandler != null) {
                color = localHandler.alternatingColor(index)
            }
        }
        if (changed != 0L) {
            // Without a handler, color stays 0, a fully transparent ARGB value, and both texts are
            // cleared to null.
            titleText.setTextColor(color)
            dawnText.setTextColor(color)
            dayLengthText.setTextColor(color)
            illuminationText.setTextColor(color)
            TextViewBindingAdapter.setText(noonText, monthName)
            noonText.setTextColor(color)
            TextViewBindingAdapter.setText(duskText, dayOfMonth)
            duskText.setTextColor(color)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val VIEW_IDS: SparseIntArray = SparseIntArray()

        /** Inflates layout item_feeding_view through the app's data binding mapper. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LunarCalendarDayBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_feeding_view, parent, attachToParent)

        init {
            // Maps two view ids to slots 7 and 8.
            VIEW_IDS.put(2131362987, 7)
            VIEW_IDS.put(2131362716, 8)
        }
    }
}
