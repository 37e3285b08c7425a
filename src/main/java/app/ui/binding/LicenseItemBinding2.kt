/*
 * Fills one license card row with data from the tertiary license list, picking the entry by
 * `position`: eight text labels, their visibility and colors, plus the icon's visibility.
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings later takes and clears
 * the bits under the object lock. It then works out every label and visibility in one pass and
 * writes the views only after that. Which optional lines appear depends on the config's segmented
 * control entry with the LEQ id and its descriptionFormat. init takes the view references by fixed
 * index and ends with invalidateAll, so the first frame gets bound.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.license.LicenseTableModel
import androidx.databinding.ViewDataBinding
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.SegmentedControl
import com.talderix.dravivio.services.formatAs
import app.dravivio.ui.LicenseType

/**
 * The array comes from mapBindings, and init reads the views from it by index, from 0 for the card
 * root to 9 for the icon.
 */
class LicenseItemBinding2 private constructor(
    rootView: View,
    bindings: Array<out Any?>
) : ViewDataBinding(null, rootView, 0) {

    /**
     * Maps ten tagged views under rootView into the array that the private constructor reads.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, null, null))

    // views
    @JvmField val categoryText: TextView
    @JvmField val datesText: TextView
    @JvmField val descriptionText: TextView
    @JvmField val huntAreaText: TextView
    @JvmField val instructionsText: TextView
    @JvmField val permitText: TextView
    @JvmField val phaseText: TextView
    @JvmField val termText: TextView
    @JvmField val iconImage: ImageView
    /**
     * Index into licensesTertiary. A null value unboxes to 0 through safeUnbox in executeBindings.
     */
    @JvmField var position: Int? = null
    /**
     * Starts with every bit set, and init's invalidateAll then sets it to 4. Any bit in mask 7
     * recomputes text and visibility, and any bit in mask 6 applies colors.
     */
    @JvmField var mDirtyFlags: Long = -1
    /**
     * If this is null, each label is set to null and each visibility keeps 0, which equals
     * View.VISIBLE.
     */
    @JvmField var viewModel: LicenseTableModel? = null

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * Flag 4 falls under both masks in executeBindings, so this schedules a full rebind of text, visibility and
     * colors.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so only invalidateAll marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun executeBindings() {
        // Reading and clearing the flags in one locked step means an invalidateAll that comes
        // after this step queues a new pass and is not lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val positionValue = position
        val model = viewModel
        var categoryLabel: String? = null
        var datesLabel: String? = null
        var descriptionLabel: String? = null
        var huntAreaLabel: String? = null
        var instructions: String? = null
        var permitLabel: String? = null
        var phaseLabel: String? = null
        var termLabel: String? = null
        var categoryVisibility = 0
        var huntAreaVisibility = 0
        var instructionsVisibility = 0
        var permitVisibility = 0
        var phaseVisibility = 0
        var termVisibility = 0
        var iconImageVisibility = 0
        var textColor = 0
        var nameColor = 0
        // With flags 4: 4 and 7 is 4, which is not zero, so the content is computed; 4 and 6 is
        // also 4, so the colors are applied as well.
        if ((dirtyFlags and 7L) != 0L) {
            val index = ViewDataBinding.safeUnbox(positionValue)
            if (model != null) {
                // String templates render null as "null", so a missing list or phase gives "Phase:
                // null".
                phaseLabel = "Phase: ${licenseAt(model, index)?.phase}"

                // This line requires a non-null list, because !! throws otherwise, and an index
                // inside its range, because get throws otherwise.
                val license = (model.licensesTertiary.getValue() as List<License>?)!![index]
                // A null start or end date shows as "null" inside the "Dates:" label.
                val startDate = license.startDate?.let { it.formatAs("MM/dd/yyyy") }
                val endDate = license.expirationDate?.let { it.formatAs("MM/dd/yyyy") }
                datesLabel = "Dates: $startDate - $endDate"
                // When the license reports additional dates, a second range is appended after a
                // comma.
                if (license.hasAdditionalDates()) {
                    val additionalStartDate = license.additionalStartDate?.let { it.formatAs("MM/dd/yyyy") }
                    val additionalEndDate = license.additionalEndDate?.let { it.formatAs("MM/dd/yyyy") }
                    datesLabel = "$datesLabel, $additionalStartDate - $additionalEndDate"
                }

                permitLabel = "Permit: ${licenseAt(model, index)?.permit}"
                categoryLabel = "Category: ${licenseAt(model, index)?.category}"

                // The term line needs a non-empty duration and displayTerm true, and it does not
                // check descriptionFormat.
                termVisibility = if (!licenseAt(model, index)?.duration.isNullOrEmpty()
                    && leqControl(model.config)?.displayTerm == true
                ) View.VISIBLE else View.GONE

                // This line needs a non-empty hunt area, the tab flag true and descriptionFormat
                // 1. A missing config or LEQ entry makes the chain null, so the result is GONE.
                huntAreaVisibility = if (!licenseAt(model, index)?.huntarea.isNullOrEmpty()
                    && leqControl(model.config)?.huntAreasVisibility?.tab == true
                    && !licenseAt(model, index)?.huntarea.isNullOrEmpty()
                    && leqControl(model.config)?.descriptionFormat == 1
                ) View.VISIBLE else View.GONE

                phaseVisibility = if (!licenseAt(model, index)?.phase.isNullOrEmpty()
                    && leqControl(model.config)?.phaseVisibility?.tab == true
                    && !licenseAt(model, index)?.phase.isNullOrEmpty()
                    && leqControl(model.config)?.descriptionFormat == 1
                ) View.VISIBLE else View.GONE

                instructions = licenseAt(model, index)?.specialInstructionMessage

                permitVisibility = if (!licenseAt(model, index)?.permit.isNullOrEmpty()
                    && leqControl(model.config)?.permitVisibility?.tab == true
                    && !licenseAt(model, index)?.permit.isNullOrEmpty()
                    && leqControl(model.config)?.descriptionFormat == 1
                ) View.VISIBLE else View.GONE

                termLabel = "Term: ${licenseAt(model, index)?.duration}"

                // The icon shows when the license matches one of the configured view section ids
                val selectedLicense = model.getLicense(index)
                val sectionDetails = model.config?.draviVioLicenseSettings?.viewSectionsDetails
                iconImageVisibility = when {
                    sectionDetails == null -> View.GONE
                    sectionDetails.licenseTypeIDs?.contains(selectedLicense?.licenseTypeID) == true -> View.VISIBLE
                    sectionDetails.gridHomePageTypeIDs?.contains(selectedLicense?.licenseGridHomePageTypeID) != true
                            && sectionDetails.productClassIDs?.contains(selectedLicense?.productClassID) != true -> View.GONE
                    else -> View.VISIBLE
                }

                categoryVisibility = if (!licenseAt(model, index)?.category.isNullOrEmpty()
                    && leqControl(model.config)?.categoryVisibility?.tab == true
                    && !licenseAt(model, index)?.category.isNullOrEmpty()
                    && leqControl(model.config)?.descriptionFormat == 1
                ) View.VISIBLE else View.GONE

                huntAreaLabel = "Hunt Area: ${licenseAt(model, index)?.huntarea}"

                // Instructions depend only on a non-empty message and the tab flag, and not on
                // descriptionFormat.
                instructionsVisibility = if (!licenseAt(model, index)?.specialInstructionMessage.isNullOrEmpty()
                    && leqControl(model.config)?.instructionsVisibility?.tab == true
                    && !licenseAt(model, index)?.specialInstructionMessage.isNullOrEmpty()
                ) View.VISIBLE else View.GONE

                // When descriptionFormat is 1, the description line shows the category; otherwise
                // it shows the description. toString turns null into "null".
                descriptionLabel = if (leqControl(model.config)?.descriptionFormat == 1) {
                    licenseAt(model, index)?.category.toString()
                } else {
                    licenseAt(model, index)?.description.toString()
                }
            }
            // The colors are read only for bits 2 or 4. Without a model they stay 0.
            if ((dirtyFlags and 6L) != 0L && model != null) {
                textColor = model.licenseTextColor
                nameColor = model.licenseNameColor
            }
        }
        // Labels and visibilities are written together, so a partial pass cannot leave stale text
        // on a view that was just made visible.
        if ((dirtyFlags and 7L) != 0L) {
            TextViewBindingAdapter.setText(categoryText, categoryLabel)
            categoryText.visibility = categoryVisibility
            TextViewBindingAdapter.setText(datesText, datesLabel)
            TextViewBindingAdapter.setText(descriptionText, descriptionLabel)
            TextViewBindingAdapter.setText(huntAreaText, huntAreaLabel)
            huntAreaText.visibility = huntAreaVisibility
            TextViewBindingAdapter.setText(instructionsText, instructions)
            instructionsText.visibility = instructionsVisibility
            TextViewBindingAdapter.setText(permitText, permitLabel)
            permitText.visibility = permitVisibility
            TextViewBindingAdapter.setText(phaseText, phaseLabel)
            phaseText.visibility = phaseVisibility
            TextViewBindingAdapter.setText(termText, termLabel)
            termText.visibility = termVisibility
            iconImage.visibility = iconImageVisibility
        }
        // The description uses nameColor and every other label uses textColor. datesText gets a
        // color but has no visibility rule.
        if ((dirtyFlags and 6L) != 0L) {
            categoryText.setTextColor(textColor)
            datesText.setTextColor(textColor)
            descriptionText.setTextColor(nameColor)
            huntAreaText.setTextColor(textColor)
            instructionsText.setTextColor(textColor)
            permitText.setTextColor(textColor)
            phaseText.setTextColor(textColor)
            termText.setTextColor(textColor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun licenseAt(model: LicenseTableModel, index: Int): License? =
        (model.licensesTertiary.getValue() as List<License?>?)?.get(index)

    // The segmented control entry with the LEQ id, if one is configured.
    private fun leqControl(config: Config?): SegmentedControl? =
        config?.draviVioLicenseSettings?.segmentedControl?.firstOrNull { it.id == LicenseType.LEQ }

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * The indices must match the order that mapBindings produces for this layout's tagged views.
     */
    init {
        categoryText = bindings[7] as TextView
        datesText = bindings[3] as TextView
        descriptionText = bindings[1] as TextView
        huntAreaText = bindings[5] as TextView
        instructionsText = bindings[8] as TextView
        permitText = bindings[4] as TextView
        phaseText = bindings[6] as TextView
        termText = bindings[2] as TextView
        iconImage = bindings[9] as ImageView
        // Clearing the tags leaves the views' tags free after the binding is built.
        categoryText.setTag(null)
        datesText.setTag(null)
        descriptionText.setTag(null)
        huntAreaText.setTag(null)
        instructionsText.setTag(null)
        permitText.setTag(null)
        phaseText.setTag(null)
        termText.setTag(null)
        iconImage.setTag(null)
        (bindings[0] as CardView).setTag(null)
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(rootView)
        // Schedules the first full bind.
        invalidateAll()
    }

    /**
     * No variable is accepted by id. position and viewModel are set as fields, and only
     * invalidateAll schedules a rebind after that.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

}
