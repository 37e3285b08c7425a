/*
 * Binds one tide prediction row. executeBindings reads the prediction at position from the view
 * model's tideData and writes its type, time and height into three TextViews. Callers set position
 * and viewModel through the fields and call invalidateAll, which sets bit 4 in dirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock. setVariable and
 * onFieldChange return false, so nothing else schedules a rebind.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talderix.dravivio.R
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import com.talderix.dravivio.utilities.AppUtilities
import tides.TideViewModel

class TideItemBinding private constructor(view: View, bindings: Array<out Any?>) : ViewDataBinding(null, view, 0) {
    @JvmField
    var position: Int? = null

    /** The tide page's view model; the row shows its tideData's prediction at position. */
    @JvmField
    var viewModel: TideViewModel? = null

    /**
     * Slot 1 is the type, slot 3 the height and slot 2 the time.
     */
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
        setRootTag(view)
        invalidateAll()
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, null))

    override fun executeBindings() {
        val localDirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val pos: Int? = position
        val localTideData: TideViewModel? = viewModel
        val changed = localDirty and 7L
        var typeText: String? = null
        var timeText: String? = null
        var heightText: String? = null
        if (changed != 0L) {
            // A null position unboxes to 0.
            val index = ViewDataBinding.safeUnbox(pos)
            if (localTideData != null) {
                // tideData.value must be non-null (the !! throws) and index must lie within
                // predictions. Only the exact type "L" reads "Low"; every other value reads
                // "High".
                typeText = if (localTideData.tideData.value!!.predictions[index].type == "L") "Low" else "High"
                // dateTime must contain a space: the token after the first space goes to
                // formatTime, e.g. "A 06:30" passes "06:30". With no space, the [1] lookup throws.
                timeText = AppUtilities.formatTime(localTideData.tideData.value!!.predictions[index].dateTime.split(" ")[1])
                heightText = String.format("%.2f", localTideData.tideData.value!!.predictions[index].vector.toDouble()) + " Ft"
            }
        }
        if (changed != 0L) {
            // A null viewModel leaves all three texts null, clearing them.
            TextViewBindingAdapter.setText(typeView, typeText)
            TextViewBindingAdapter.setText(heightView, heightText)
            TextViewBindingAdapter.setText(timeView, timeText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): TideItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_tide_view, root, attachToRoot)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

}
