package app.ui.binding

import android.support.v4.media.session.b_2
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import b0.h_2
import com.talderix.dravivio.models.WaterfowlBlind
import app.license.LicenseTableModel
import w0.ServiceLookup
import Y6.ResourceTexts

class BlindDetailBinding private constructor(view: View, bindings: Array<out Any?>) : h_2(0, view, null) {
    @JvmField
    var position: Int? = null

    @JvmField
    var viewModel: LicenseTableModel? = null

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
        f0(view)
        W()
    }

    constructor(view: View) : this(view, h_2.Y(view, 9, null, null))

    public override fun P() {
        val localDirty: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val pos = position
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
            val index = h_2.c0(pos)
            if (localViewModel != null) {
                descriptionText = ServiceLookup.withLabel(
                    "Description: ",
                    ((localViewModel.licensesQuaternary.d()!! as List<*>)[index] as WaterfowlBlind).locationDescription
                )
                endDateText = "End Date: " + ResourceTexts.formatDateText(
                    ((localViewModel.licensesQuaternary.d()!! as List<*>)[index] as WaterfowlBlind).endDate
                )
                startDateText = "Start Date: " + ResourceTexts.formatDateText(
                    ((localViewModel.licensesQuaternary.d()!! as List<*>)[index] as WaterfowlBlind).startDate
                )
                longitudeText = ServiceLookup.withLabel(
                    "Longitude: ",
                    ((localViewModel.licensesQuaternary.d()!! as List<*>)[index] as WaterfowlBlind).longitude
                )
                bodyOfWaterText = ServiceLookup.withLabel(
                    "Body of water: ",
                    ((localViewModel.licensesQuaternary.d()!! as List<*>)[index] as WaterfowlBlind).bodyOfWater
                )
                latitudeText = ServiceLookup.withLabel(
                    "Latitude: ",
                    ((localViewModel.licensesQuaternary.d()!! as List<*>)[index] as WaterfowlBlind).latitude
                )
                licenseText = ((localViewModel.licensesQuaternary.d()!! as List<*>)[index] as WaterfowlBlind).license
                countyText = ServiceLookup.withLabel(
                    "County: ",
                    ((localViewModel.licensesQuaternary.d()!! as List<*>)[index] as WaterfowlBlind).county
                )
            }
            if ((localDirty and 6L) != 0L && localViewModel != null) {
                textColor = localViewModel.licenseTextColor()
                nameColor = localViewModel.licenseNameColor()
            }
        }
        if (changed != 0L) {
            b_2.D(licenseView, licenseText)
            b_2.D(startDateView, startDateText)
            b_2.D(endDateView, endDateText)
            b_2.D(latitudeView, latitudeText)
            b_2.D(longitudeView, longitudeText)
            b_2.D(countyView, countyText)
            b_2.D(bodyOfWaterView, bodyOfWaterText)
            b_2.D(descriptionView, descriptionText)
        }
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
        val DEFAULT_INDEX: Int = 0
    }
}
