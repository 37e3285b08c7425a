/*
 * Binds a LicenseListViewModel to a row that shows a customer's name and a labelled customer id.
 * The constructor maps three views from the layout, clears their tags and requests a first rebind.
 * executeBindings then takes and clears the dirty flags under the object's lock. When any flag is
 * set, it writes both texts plus a digit-spaced content description for the id.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.license.LicenseListViewModel
import androidx.databinding.ViewDataBinding

class CustomerIdBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : ViewDataBinding(null, view, 0) {
    /**
     * Slots from mapBindings: 0 is the root ConstraintLayout, 1 is the name view and 2 is the id
     * view.
     */
    private val customerIdView: TextView = bindings[2] as TextView
    private val customerNameView: TextView = bindings[1] as TextView
    /**
     * Starts with every bit set, so a binding is pending before the first executeBindings.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Assigning this marks nothing dirty. Call invalidateAll afterwards so the next
     * executeBindings reads the new value.
     */
    var viewModel: LicenseListViewModel? = null

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, null))

    init {
        customerIdView.setTag(null)
        customerNameView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    companion object {
        @JvmField
        val sDefaultId: Int = 0
    }

    override fun executeBindings() {
        var viewModelGetCustomerName: String? = null
        var tVSearchCustomersListRVCellCustomerIdfmt: String? = null
        var viewModelCustomerId: String? = null
        var tVSearchCustomersListRVCellCustomerIdfmtSI: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        // Mask 3 covers both flag bits. invalidateAll sets 0x2, which falls inside it, so a full rebind always
        // recomputes the texts.
        if ((dirtyFlags and 3) != 0L) {
            // With no view model the three strings stay null, and both views are given null text.
            if (viewModel != null) {
                viewModelGetCustomerName = viewModel.customer?.getName(true)
                // For label "ID" and id 1234 this gives "ID: 1234", and the description becomes
                // "ID: 1 2 3 4". A null label or id is concatenated as the text null.
                tVSearchCustomersListRVCellCustomerIdfmt = viewModel.config?.generalSettings?.customerIdLabel + ": " + viewModel.customer?.id
                    // Inserts a space between adjacent digits for the content description
                    tVSearchCustomersListRVCellCustomerIdfmtSI = "(\\d)(?=\\d)".toRegex().replace(tVSearchCustomersListRVCellCustomerIdfmt, "$1 ")
                viewModelCustomerId = viewModel.config?.generalSettings?.customerIdLabel + ": " + viewModel.customer?.id
            }
        }
        if ((dirtyFlags and 3) != 0L) {
            // The content description is set only when ViewDataBinding.getBuildSdkInt() is at least 4. Otherwise it is left
            // unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                   customerIdView.contentDescription = tVSearchCustomersListRVCellCustomerIdfmtSI
            }
            TextViewBindingAdapter.setText(customerIdView, viewModelCustomerId)
            TextViewBindingAdapter.setText(customerNameView, viewModelGetCustomerName)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * No variable ids are accepted, so the view model can only be supplied through the viewModel
     * property.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

}
