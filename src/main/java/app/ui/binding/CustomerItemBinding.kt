package app.ui.binding

import android.support.v4.media.session.b_2
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import b0.h_2

class CustomerItemBinding private constructor(view: View, bindings: Array<out Any?>) :
    TitleBaseBinding(null, view, bindings[1] as TextView, bindings[3] as TextView, bindings[2] as TextView) {
    @JvmField
    var mDirtyFlags: Long = -1L

    init {
        nameView.setTag(null)
        (bindings[0] as CardView).setTag(null)
        typeView.setTag(null)
        f0(view)
        W()
    }

    constructor(view: View) : this(view, h_2.Y(view, 4, null, VIEW_IDS))

    public override fun P() {
        val localDirty: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val pos = position
        val localLookup = lookup
        val changed = localDirty and 7L
        var typeVisibility = View.VISIBLE
        var nameText: String? = null
        var typeText: String? = null
        if (changed != 0L) {
            val index = h_2.c0(pos)
            if (localLookup != null) {
                typeText = localLookup.getCustomerAt(index)?.nonIndividualTypeDescription
                // 0 marks the primary user
                val primaryFlag = if (localLookup.getCustomerAt(index)!!.isPrimaryUser) 0 else 4
                val name = localLookup.getCustomerAt(index)?.getName(true) ?: ""
                nameText = if (primaryFlag == 0) name + " (Primary)" else name
                val customer = localLookup.getCustomerAt(index)
                if (customer == null ||
                    localLookup.config?.getDisplaySettingsForCustomer(customer)?.showTypeBadge != true
                ) {
                    typeVisibility = View.GONE
                }
            }
        }
        if (changed != 0L) {
            b_2.D(nameView, nameText)
            b_2.D(typeView, typeText)
            typeView.setVisibility(typeVisibility)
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
            VIEW_IDS.put(2131362554, 3)
        }
    }
}
