/*
 * Binds one customer row. executeBindings looks up the customer at statusValue through lookupValue
 * and writes the customer's name into titleText and the non-individual type into subtitleText. It
 * hides the subtitle unless the display settings ask for a type badge. invalidateAll sets bit 4
 * and requests a rebind, and executeBindings clears the flags under the lock before it reads.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding

/**
 * Passes slot 1, then slot 3, then slot 2 of the mapped views to the parent constructor, in that
 * order.
 */
class CustomerItemBinding private constructor(view: View, bindings: Array<out Any?>) :
    TitleBaseBinding(null, view, bindings[1] as TextView, bindings[3] as TextView, bindings[2] as TextView) {
    @JvmField
    var mDirtyFlags: Long = -1L

    init {
        titleText.setTag(null)
        (bindings[0] as CardView).setTag(null)
        subtitleText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills 4 slots, using VIEW_IDS to place one of the views by its id.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, VIEW_IDS))

    override fun executeBindings() {
        val localDirty: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val pos = statusValue
        val localLookup = lookupValue
        val changed = localDirty and 7L
        var typeVisibility = View.VISIBLE
        var nameText: String? = null
        var typeText: String? = null
        if (changed != 0L) {
            // A null statusValue unboxes to 0.
            val index = ViewDataBinding.safeUnbox(pos)
            if (localLookup != null) {
                typeText = localLookup.getCustomerAt(index)?.nonIndividualTypeDescription
                // 0 marks the primary user
                val primaryFlag = if (localLookup.getCustomerAt(index)?.isPrimaryUser == true) 0 else 4
                val name = localLookup.getCustomerAt(index)?.getName(true) ?: ""
                // A missing customer or a null name gives an empty string; a primary user's name
                // gets " (Primary)" appended, e.g. "N" becomes "N (Primary)".
                nameText = if (primaryFlag == 0) name + " (Primary)" else name
                val customer = localLookup.getCustomerAt(index)
                // The subtitle stays visible only when the customer exists, config and its
                // settings are non-null, and showTypeBadge is true. If lookupValue itself is null,
                // the subtitle stays VISIBLE with null text.
                if (customer == null ||
                    localLookup.config?.getDisplaySettingsForCustomer(customer)?.showTypeBadge != true
                ) {
                    typeVisibility = View.GONE
                }
            }
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(titleText, nameText)
            TextViewBindingAdapter.setText(subtitleText, typeText)
            subtitleText.setVisibility(typeVisibility)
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

        init {
            // Maps a single view id to binding slot 3.
            VIEW_IDS.put(2131362554, 3)
        }
    }
}
