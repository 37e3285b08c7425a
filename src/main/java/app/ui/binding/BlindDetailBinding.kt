/*
 * Binds one waterfowl blind row. executeBindings reads the WaterfowlBlind at itemPosition from the
 * view model's licensesQuaternary list and writes its license, dates, coordinates, county, body of
 * water and description into eight TextViews. It then applies the view model's two text colors.
 * Callers assign itemPosition and viewModel through the @JvmField fields and call invalidateAll,
 * which sets bit 4 in mDirtyFlags and requests a rebind. The framework later runs executeBindings,
 * which takes and clears the flags under the object's lock. setVariable accepts nothing and
 * onFieldChange reports no change, so no other path schedules a rebind.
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
import com.talderix.dravivio.models.WaterfowlBlind
import app.license.LicenseTableModel
import reflection.ResourceTexts

/**
 * The bindings array comes from mapBindings with 9 slots: slot 0 is the root CardView and slots 1
 * to 8 are the text views, in the order the fields below read them.
 */
class BlindDetailBinding private constructor(view: View, bindings: Array<out Any?>) : ViewDataBinding(null, view, 0) {
    @JvmField
    var itemPosition: Int? = null

    @JvmField
    var viewModel: LicenseTableModel? = null

    /**
     * Dirty bits: executeBindings tests mask 7 for the texts and mask 6 for the colors, and
     * invalidateAll's bit 4 passes both. The field starts at -1, but init replaces it with 4.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val licenseView: TextView = bindings[1] as TextView

    @JvmField
    val startDateView: TextView = bindings[2] as TextView

    @JvmField
    val endDateView: TextView = bindings[3] as TextView

    @JvmField
    val latitudeView: TextView = bindings[4] as TextView

    @JvmField
    val longitudeView: TextView = bindings[5] as TextView

    @JvmField
    val countyView: TextView = bindings[6] as TextView

    @JvmField
    val bodyOfWaterView: TextView = bindings[7] as TextView

    @JvmField
    val descriptionView: TextView = bindings[8] as TextView

    /**
     * Clearing each view's tag removes the layout's binding markers; setRootTag then links the
     * root back to this binding, and invalidateAll schedules the first bind.
     */
    init {
        (bindings[0] as CardView).setTag(null)
        licenseView.setTag(null)
        startDateView.setTag(null)
        endDateView.setTag(null)
        latitudeView.setTag(null)
        longitudeView.setTag(null)
        countyView.setTag(null)
        bodyOfWaterView.setTag(null)
        descriptionView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Public entry point: maps the 9 views under view into the array the private constructor
     * expects.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 9, null, null))

    override fun executeBindings() {
        // Snapshot and clear the flags under the lock, so an invalidateAll arriving during a bind
        // sets them again and is served by the next pass instead of being lost.
        val localDirty: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val pos = itemPosition
        val localViewModel = viewModel
        val changed = localDirty and 7L
        var descriptionText: String? = null
        var endDateText: String? = null
        var startDateText: String? = null
        var longitudeText: String? = null
        var bodyOfWaterText: String? = null
        var latitudeText: String? = null
        var licenseText: String? = null
        var countyText: String? = null
        var nameColor = 0
        var textColor = 0
        if (changed != 0L) {
            // safeUnbox turns a null itemPosition into 0, so an unset position binds the first
            // blind.
            val index = ViewDataBinding.safeUnbox(pos)
            if (localViewModel != null) {
                // Each field re-reads the list. getValue() must be non-null (the !! throws
                // otherwise) and index must lie within the list. Labels are prefixed, e.g. a
                // locationDescription of "North bank" becomes "Description: North bank".
                descriptionText = ("Description: " + (((localViewModel.licensesQuaternary.getValue()!! as List<*>)[index] as WaterfowlBlind).locationDescription))
                endDateText = "End Date: " + ResourceTexts.formatDateText(
                    ((localViewModel.licensesQuaternary.getValue()!! as List<*>)[index] as WaterfowlBlind).endDate
                )
                startDateText = "Start Date: " + ResourceTexts.formatDateText(
                    ((localViewModel.licensesQuaternary.getValue()!! as List<*>)[index] as WaterfowlBlind).startDate
                )
                longitudeText = ("Longitude: " + (((localViewModel.licensesQuaternary.getValue()!! as List<*>)[index] as WaterfowlBlind).longitude))
                bodyOfWaterText = ("Body of water: " + (((localViewModel.licensesQuaternary.getValue()!! as List<*>)[index] as WaterfowlBlind).bodyOfWater))
                latitudeText = ("Latitude: " + (((localViewModel.licensesQuaternary.getValue()!! as List<*>)[index] as WaterfowlBlind).latitude))
                // The license is shown bare, without a label.
                licenseText = ((localViewModel.licensesQuaternary.getValue()!! as List<*>)[index] as WaterfowlBlind).license
                countyText = ("County: " + (((localViewModel.licensesQuaternary.getValue()!! as List<*>)[index] as WaterfowlBlind).county))
            }
            // Colors change only when bit 2 or bit 4 is set; after invalidateAll, 4 and 6 gives 4,
            // so the colors are read.
            if ((localDirty and 6L) != 0L && localViewModel != null) {
                textColor = localViewModel.licenseTextColor
                nameColor = localViewModel.licenseNameColor
            }
        }
        // With a null viewModel every text stays null, so all eight views are cleared.
        if (changed != 0L) {
            TextViewBindingAdapter.setText(licenseView, licenseText)
            TextViewBindingAdapter.setText(startDateView, startDateText)
            TextViewBindingAdapter.setText(endDateView, endDateText)
            TextViewBindingAdapter.setText(latitudeView, latitudeText)
            TextViewBindingAdapter.setText(longitudeView, longitudeText)
            TextViewBindingAdapter.setText(countyView, countyText)
            TextViewBindingAdapter.setText(bodyOfWaterView, bodyOfWaterText)
            TextViewBindingAdapter.setText(descriptionView, descriptionText)
        }
        // Without a view model both colors stay 0, a fully transparent ARGB value. The license
        // line takes nameColor and the other seven lines take textColor.
        if ((localDirty and 6L) != 0L) {
            licenseView.setTextColor(nameColor)
            startDateView.setTextColor(textColor)
            endDateView.setTextColor(textColor)
            latitudeView.setTextColor(textColor)
            longitudeView.setTextColor(textColor)
            countyView.setTextColor(textColor)
            bodyOfWaterView.setTextColor(textColor)
            descriptionView.setTextColor(textColor)
        }
    }

    /**
     * Reports whether any dirty bit is still set, reading the flags under the same lock
     * executeBindings uses.
     */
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

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        /**
         * Inflates item_waterfowl_blind_view through DataBindingUtil and returns the binding
         * created for that layout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): BlindDetailBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_waterfowl_blind_view, root, attachToRoot)
    }

    /**
     * Rejects every variable id, so itemPosition and viewModel must be assigned through their
     * fields.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

}
