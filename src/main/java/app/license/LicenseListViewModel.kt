/*
 * A single loaded License, held in licenses, backs every DetailModel getter, which turns it into
 * View visibility constants or label strings for the detail rows. The config's licence settings
 * decide the stacked-number range, the licence-number title and the term row, and
 * colorConfigService supplies the text colours. loadLicenseDocument works separately: it prefers
 * the locally saved document, can fall back to a fetch, and then publishes either documentResult
 * or documentMissing. Before any getter is bound, licenses must be set, because an empty value
 * makes each one fall back to its null case.
 */
package app.license

import android.graphics.Color
import android.view.View
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.form.field.DetailsView
import app.details.DetailModel
import app.dravivio.ui.LicenseType
import app.solar.LabelFormatter
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerLicense
import com.talderix.dravivio.models.FormSection
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.LicenseDocument
import com.talderix.dravivio.models.SavedLicenseDocument
import com.talderix.dravivio.models.ViewSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseListViewModel : AppViewModel(), DetailModel {

    var customer: Customer? = null

    var customerLicense: CustomerLicense? = null

    val licenses = MutableLiveData<License>()

    // When set, a document that is not saved locally is fetched automatically
    var autoFetchEnabled: Boolean? = true

    val licenseDocuments = MutableLiveData<Any?>()

    val documentFlags = MutableLiveData<Any?>()

    val savedDocument = MutableLiveData<List<DetailsView?>?>(null)

    // The loaded license document
    val documentResult = MutableLiveData<SavedLicenseDocument?>(null)

    val documentError = MutableLiveData<Any?>(null)

    // Set when no document could be retrieved
    val documentMissing = MutableLiveData(false)

    val documentPending = MutableLiveData<List<Parcelable?>?>(null)

    /**
     * The suspended badge shows only when isSuspended is exactly true, so a missing licence hides
     * it.
     */
    override fun getSuspendedVisibility(position: Int): Int {
        val license = getLicenseAt(position)
        if (license?.isSuspended == true) {
            return View.VISIBLE
        }
        return View.GONE
    }

    /**
     * When the colour config has no "LicenseText" entry, black is used.
     */
    override fun getLicenseTextColor(): Int {
        return colorConfigService.getSpecificColor("LicenseText") ?: Color.BLACK
    }

    override fun getPermitText(position: Int): String {
        val license = getLicenseAt(position)
        return "Permit: ${license?.permit}"
    }

    /**
     * The label is the licence's own number description, or else the configured
     * licenseNumberTitle. The number is requested with its stacked range when the LicenseInfo view
     * section has showStackedNumbersRange set. With no licence loaded, the text is empty.
     */
    override fun getLicenseNumberText(position: Int): String {
        val license = getLicenseAt(position)
        if (license == null) {
            return ""
        } else {
            var showExtraNumber = false
            var licenseNumberLabel: String? = null
            val foundViewSection: ViewSection? =
                config?.draviVioLicenseSettings?.viewSections?.firstOrNull { it.id == FormSection.LicenseInfo }
            if (foundViewSection != null && foundViewSection.showStackedNumbersRange) {
                showExtraNumber = true
            }
            if (license.licenseNumberDescription == null) {
                licenseNumberLabel = config?.draviVioLicenseSettings?.licenseNumberTitle
            } else {
                licenseNumberLabel = license.licenseNumberDescription
            }
            return LabelFormatter.formatLabel(
                licenseNumberLabel,
                license.getFormattedLicenseNumber(config, showExtraNumber)
            )
        }
    }

    /**
     * An LEQ licence shows no status. Any other case shows "Suspended", including when no licence
     * is loaded.
     */
    override fun getStatusText(position: Int): String {
        val license = getLicenseAt(position)
        if (license?.isLEQ() == true) {
            return ""
        }
        return "Suspended"
    }

    override fun getStartDateVisibility(position: Int): Int {
        val license = getLicenseAt(position)
        if (license?.startDate2 == null) {
            return View.GONE
        }
        return View.VISIBLE
    }

    /**
     * Loads a license document, using the saved copy when there is one.
     */
    suspend fun loadLicenseDocument(document: LicenseDocument) {
        // The saved copy is looked up by document id before any fetch is tried.
        var savedDocumentResult = repository.getSavedLicenseDocument(document.id)

        // A fetch happens only when nothing is saved and autoFetchEnabled is exactly true. A null
        // or false flag goes straight to documentMissing.
        if (savedDocumentResult == null && autoFetchEnabled == true) {

            // LiveData.setValue must run on the main thread, so the flag updates around the fetch
            // switch to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                // licenseDocuments is true only while the fetch is running.
                licenseDocuments.value = true
            }

            // The fetch runs on Dispatchers.IO. Its result replaces the null saved result, and a
            // null result still means missing.
            savedDocumentResult = withContext(Dispatchers.IO) {
                dataManager.getLicenseDocument(document)
            }

            withContext(Dispatchers.Main) {
                licenseDocuments.value = false
            }
        }

        // If the document is missing after a fetch attempt, update the UI and stop.
        if (savedDocumentResult == null) {
            // These setValue calls run on the caller's dispatcher, so the caller must already be
            // on the main thread.
            documentMissing.value = true
            return
        }

        // Otherwise, store the final document result.
        documentResult.value = savedDocumentResult
    }

    /**
     * The place-in-line row needs both placeInLine and phaseParticipantLimit. If either is null,
     * the row is hidden.
     */
    override fun getPlaceInLineVisibility(position: Int): Int {
        if (getLicenseAt(position)?.placeInLine != null &&
            getLicenseAt(position)?.phaseParticipantLimit != null
        ) {
            return View.VISIBLE
        }
        return View.GONE
    }

    override fun getQuantityText(position: Int): String {
        val license = getLicenseAt(position)
        if (license == null) {
            return ""
        } else {
            return license.quantity.toString()
        }
    }

    /**
     * When the colour config has no "LicenseNameText" entry, a fixed green is used.
     */
    override fun getLicenseNameTextColor(): Int {
        return colorConfigService.getSpecificColor("LicenseNameText") ?: Color.parseColor("#4B8B3B")
    }

    /**
     * The row shows only when the config flag is true and the licence is rolled up or has a
     * quantity above 1. For example, quantity 3 and not rolled up shows the row, while quantity 1
     * and not rolled up hides it.
     */
    override fun getStackedNumbersVisibility(position: Int): Int {
        val license = getLicenseAt(position)
        val showStackedNumbers = config?.draviVioLicenseSettings?.viewSections
            ?.firstOrNull { it.id == FormSection.LicenseInfo }
            ?.showStackedNumbersRange
        if (license != null && showStackedNumbers == true &&
            (license.rolledUp || license.quantity > 1)
        ) {
            return View.VISIBLE
        }
        return View.GONE
    }

    override fun getTermText(position: Int): String {
        val license = getLicenseAt(position)
        if (license != null) {
            return "Term: ${license.duration}"
        }
        return ""
    }

    override fun getDescriptionText(position: Int): String {
        val license = getLicenseAt(position)
        if (license == null) {
            return ""
        } else {
            return license.description
        }
    }

    /**
     * Returns the license shown by this screen.
     */
    override fun getLicenseAt(position: Int): License? {
        // The position is ignored, so every getter reads the same single licence.
        return licenses.value
    }

    /**
     * A missing licence or date type keeps the row visible. getTermVisibility also returns this
     * result as its final check.
     */
    override fun getLicenseDateVisibility(position: Int): Int {
        val license = getLicenseAt(position)
        // Date type 5 hides the date row
        if (license?.licenseDateTypeID != null && license.licenseDateTypeID == 5) {
            return View.GONE
        }
        return View.VISIBLE
    }

    override fun getCommercialGroundsVisibility(position: Int): Int {
        val license = getLicenseAt(position)
        if (license?.commercialGroundsDescription != null && license.isCommercialLicense()) {
            return View.VISIBLE
        }
        return View.GONE
    }

    override fun getFulfillmentTypeText(position: Int): String {
        val license = getLicenseAt(position)
        if (license != null) {
            return "Fulfillment Type: ${license.fulfillmentType}"
        }
        return ""
    }

    /**
     * With no licence loaded, the template renders "Category: null". The permit, phase and
     * hunt-area texts behave the same way.
     */
    override fun getCategoryText(position: Int): String {
        val license = getLicenseAt(position)
        return "Category: ${license?.category}"
    }

    override fun getPhaseText(position: Int): String {
        val license = getLicenseAt(position)
        return "Phase: ${license?.phase}"
    }

    /**
     * The action row is hidden on this screen whatever the position.
     */
    override fun getActionRowVisibility(position: Int): Int {
        return View.GONE
    }

    override fun getHuntAreaText(position: Int): String {
        val license = getLicenseAt(position)
        return "Hunt Area: ${license?.huntarea}"
    }

    /**
     * The term passes three gates in order: some view section must have showTerm, the segmented
     * control for the licence's kind must not set displayTerm to false, and the date row must be
     * visible. A missing control does not hide it. For example, a commercial licence whose
     * commercial control has displayTerm false returns GONE even when showTerm is set.
     */
    override fun getTermVisibility(position: Int): Int {
        val viewSections = config?.draviVioLicenseSettings?.viewSections ?: return View.GONE
        if (viewSections.firstOrNull { it.showTerm } == null) {
            return View.GONE
        }
        // The term follows the segmented control matching the license kind
        val license = licenses.value
        val segmentedControl = if (license != null && license.isCommercialLicense()) {
            config?.draviVioLicenseSettings?.segmentedControl
                ?.firstOrNull { it.id == LicenseType.CommercialLicense }
        } else {
            config?.draviVioLicenseSettings?.segmentedControl
                ?.firstOrNull { it.id == LicenseType.License }
        }
        if (segmentedControl?.displayTerm == false) {
            return View.GONE
        }
        return getLicenseDateVisibility(position)
    }
}
