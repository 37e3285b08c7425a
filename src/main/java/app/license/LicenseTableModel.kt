/*
 * Holds one customer's licence wallet for the UI. It keeps a live list per wallet tab, one list
 * adapter per tab, row-tap handlers, and per-row text and visibility methods that the row bindings
 * call with a position. Each row method resolves its row through getLicense, which reads the list
 * named by selectedLicenseType. Only the License, CommercialLicense and LEQ types have a list
 * there, so on other tabs these methods fall back to empty text, View.GONE or a fixed default. Tap
 * handlers post the sheet to show to queueSheet, or set a status text instead.
 * selectedSegmentedControl picks the configuration entry for the current tab, and that entry
 * controls term display and stacked licence numbers.
 */
package app.license

import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.database.DatabaseHelpers
import app.detail.DetailModel
import app.dravivio.ui.LicenseType
import app.solar.LabelFormatter
import app.util.ServiceLookup
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.HuntApplication
import com.talderix.dravivio.models.License
import com.talderix.dravivio.models.ReservationModal
import com.talderix.dravivio.models.Vessel
import com.talderix.dravivio.models.WaterfowlBlind
import com.talderix.dravivio.services.SyncManager
import app.form.field.OutdoorsAdapter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.talderix.dravivio.models.SegmentedControl

class LicenseTableModel : AppViewModel(), DetailModel {
    var scrollPosition = 0
    /**
     * getSelectedCustomer returns this value, and the customer field below is this same object.
     */
    val errorMessage: MutableLiveData<Customer?> = ServiceLookup.f<Customer?>(null)
    /** The customer shown (the same live data as errorMessage), read by the profile bindings. */
    @JvmField
    val customer: MutableLiveData<Customer?> = errorMessage

    // MutableLiveData for licenses
    val licensesPrimary: MutableLiveData<List<License>?> = MutableLiveData<List<License>?>().apply {
        // Each tab list starts as an empty list rather than null, so observers see no rows before
        // loading. Of the licence lists, getLicense reads only primary, secondary and tertiary.
        setValue(emptyList())
    }
    val licensesSecondary: MutableLiveData<List<License>?> = MutableLiveData<List<License>?>().apply {
        setValue(emptyList())
    }
    val licensesQuaternary: MutableLiveData<List<WaterfowlBlind>?> = MutableLiveData<List<WaterfowlBlind>?>().apply {
        setValue(emptyList())
    }
    val licensesTertiary: MutableLiveData<List<License>?> = MutableLiveData<List<License>?>().apply {
        setValue(emptyList())
    }
    @JvmField
    val licensesFifth: MutableLiveData<List<License>?> = MutableLiveData<List<License>?>().apply {
        setValue(emptyList())
    }
    @JvmField
    val licensesSixth: MutableLiveData<List<ReservationModal>?> = MutableLiveData<List<ReservationModal>?>().apply {
        setValue(emptyList())
    }
    val licensesSeventh: MutableLiveData<List<Vessel>?> = MutableLiveData<List<Vessel>?>().apply {
        setValue(emptyList())
    }
    val licensesEighth: MutableLiveData<List<HuntApplication>?> = MutableLiveData<List<HuntApplication>?>().apply {
        setValue(emptyList())
    }

    // Visibility for details
    val showDetails: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().apply {
        setValue(false)
    }

    // Selected license type
    val selectedLicenseType: MutableLiveData<LicenseType?> = MutableLiveData<LicenseType?>().apply {
        // Starts on the License tab, so getLicense reads licensesPrimary until the selection
        // changes.
        setValue(app.dravivio.ui.LicenseType.License)
    }

    // LiveData for UI state
    val loadingState: MutableLiveData<LoadingState?> = ServiceLookup.f<LoadingState?>(null)
    val pendingRequests: MutableStateFlow<List<Any?>?> = MutableStateFlow<List<Any?>?>(null)
    val selectedDate: MutableLiveData<License?> = ServiceLookup.f<License?>(null)
    val selectedTerm: MutableLiveData<License?> = ServiceLookup.f<License?>(null)
    val showRefresh: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>().apply {
        setValue(false)
    }
    var ready: Boolean = true

    /** The licence sync worker's state (APIWorker_LicenseSync), fed by SyncManager.getFlow. */
    val syncStatus: MutableLiveData<SyncManager.SyncState> = MutableLiveData<SyncManager.SyncState>()

    // One list adapter per wallet tab (OutdoorsAdapter's type picks the list it shows).
    val tableViewModelPrimary = OutdoorsAdapter(this, 3)
    val tableViewModelSecondary = OutdoorsAdapter(this, 2)
    val tableViewModelTertiary = OutdoorsAdapter(this, 5)
    val tableViewModelQuaternary = OutdoorsAdapter(this, 8)
    val tableViewModelFifth = OutdoorsAdapter(this, 4)
    val tableViewModelSixth = OutdoorsAdapter(this, 6)
    val tableViewModelSeventh = OutdoorsAdapter(this, 7)
    val tableViewModelEighth = OutdoorsAdapter(this, 0)

    /** The customer's certifications. */
    val tableViewModelQuantity = OutdoorsAdapter(this, 1)

    /** The detail sheet a row tap asks the page to show, and a status text for taps with none. */
    val queueSheet: MutableLiveData<DetailSheet?> = MutableLiveData<DetailSheet?>()
    val status: MutableLiveData<String?> = MutableLiveData<String?>()

    /** The primary tab's licences in force on the selected date (LicenseViewFragment's date filter). */
    var list: List<License> = emptyList()

    /** A tapped award application, licence and vessel, each cleared once acted on. */
    val applicationResult: MutableLiveData<HuntApplication?> = MutableLiveData<HuntApplication?>()
    val licenseSelected: MutableLiveData<License?> = MutableLiveData<License?>()
    val vesselSelected: MutableLiveData<Vessel?> = MutableLiveData<Vessel?>()

    /** Set while a licence purchase is being synced. */
    val syncing: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    /** The customer's display date, worked out when the details are shown. */
    var dateString: String? = null

    /** The customer whose licences the wallet shows. */
    fun getSelectedCustomer(): Customer? = errorMessage.value

    /** Stores [newFullName] as the display name the user gave [customer] on this device. */
    fun changeName(customer: Customer?, newFullName: String) {
        // A null customer is ignored. The rename runs in viewModelScope, so it is cancelled if the
        // view model is cleared before it finishes.
        if (customer == null) return
        viewModelScope.launch { dataManager.realmManager.modifyObject(customer) { it.displayName = newFullName } }
    }
    val onLicenseClick: OnLicenseClick = OnLicenseClick { position ->
        val license = getLicense(position) ?: return@OnLicenseClick Unit
        queueSheet.postValue(
            LicenseDetailModal.Companion
                .newInstance(license.uuid, license.colorScheme.toString())
        )
        Unit
    }
    val onPermitClick: OnPermitClick =
        OnPermitClick { position: Int ->
            val license = getLicense(position) ?: return@OnPermitClick
            // setValue must be called on the main thread, unlike the postValue calls used for the
            // sheets. A licence with no grounds description gets only the status text. Otherwise
            // the permit sheet opens, with null permit or name passed as empty strings.
            if (!license.permitHasGroundsDescription) status.setValue("There are no details for ${license.permit}")
            else {
                queueSheet.postValue(
                    LeqPermitDetailModal.newInstance(
                        license.permit ?: "",
                        license.name ?: "",
                        license.colorScheme.toString()
                    )
                )
            }

        }
    val onCategoryClick: OnCategoryClick =
        OnCategoryClick { position: Int ->
            val license = getLicense(position) ?: return@OnCategoryClick
            // The category, phase, term and fulfillment handlers all open the same generic detail
            // sheet with a fixed title. Each falls back to a placeholder body when the field is
            // null, for example "License" for a licence with no category.
            queueSheet.postValue(
                AppDetailModal.newInstance(
                    "License Category Details",
                    license.category ?: "License",
                    license.colorScheme.toString()
                )
            )

        }
    val onHuntAreaClick: OnHuntAreaClick =
        OnHuntAreaClick { position: Int ->
            val license = getLicense(position) ?: return@OnHuntAreaClick

            if (!license.permitHasGroundsDescription) status.setValue("There are no details for ${license.permit}")
            else
                return@OnHuntAreaClick
            queueSheet.postValue(
                LeqPermitDetailModal.newInstance(
                    license.permit ?: "",
                    license.name ?: "",
                    license.colorScheme.toString()
                )
            )
        }
    val onPhaseClick: OnPhaseClick =
        OnPhaseClick { position: Int ->
            val license = getLicense(position) ?: return@OnPhaseClick
            queueSheet.postValue(
                AppDetailModal.newInstance(
                    "Phase Details",
                    license.phaseDescription ?: "Phase",
                    license.colorScheme.toString()
                )
            )

        }
    val onTermClick: OnTermClick =
        OnTermClick {
            // The duration is never null here: ifEmpty swaps an empty duration for "Term".
            val license = getLicense(it) ?: return@OnTermClick
            queueSheet.postValue(
                AppDetailModal.newInstance(
                    "Term Details",
                    license.duration.ifEmpty { "Term" },
                    license.colorScheme.toString()
                )
            )

        }
    val onFulfillmentClick: OnFulfillmentClick =
        OnFulfillmentClick {
            val license = getLicense(it) ?: return@OnFulfillmentClick
            queueSheet.postValue(
                AppDetailModal.newInstance(
                    "Fulfillment Details",
                    license.fulfillmentType ?: "Fulfillment",
                    license.colorScheme.toString()
                )
            )

        }
    val onDescriptionClick: OnDescriptionClick =
        OnDescriptionClick {
            // Row positions here are one ahead of the licence list, and position 0 does nothing.
            // For example, a tap at position 3 shows the description of the licence at index 2.
            if (it > 0) {
                val license = getLicense(it - 1) ?: return@OnDescriptionClick
                queueSheet.postValue(
                    AppDetailModal.newInstance(
                        "Description Details",
                        license.description ?: "Description",
                        license.colorScheme.toString()
                    )
                )

            }
        }
    val onQuantityClick: OnQuantityClick =
        OnQuantityClick {
            val license = getLicense(it) ?: return@OnQuantityClick
            // A rolled-up licence opens the full licence sheet. Any other licence opens the
            // stacked-numbers sheet for its licence number, with a null number passed as an empty
            // string.
            queueSheet.postValue(
                if (license.rolledUp) LicenseDetailModal.Companion.newInstance(
                    license.uuid,
                    license.colorScheme.toString()
                )
                else StackedNumbersModal.Companion.newInstance(
                    licenseNumber = license.licenseNumber ?: "",
                    licenseId = license.uuid,
                    colorScheme = license.colorScheme.toString()
                )
            )

        }

    // Computed fields
    override val licenseTextColor: Int
        get() = colorConfigService.getSpecificColor("LicenseText") ?: Color.BLACK

    /**
     * The colour is looked up on every read, so a change in the colour configuration shows on the
     * next binding. It falls back to a fixed hex green when nothing is configured, just as
     * licenseTextColor falls back to black.
     */
    override val licenseNameColor: Int
        get() = colorConfigService.getSpecificColor("LicenseNameText") ?: Color.parseColor("#4B8B3B")

    /** The two colours under the names the licence-row bindings call. */
    fun licenseTextColor(): Int = licenseTextColor
    fun licenseNameColor(): Int = licenseNameColor

    override fun nameVisibility(position: Int): Int {
        return DatabaseHelpers.leqSegmentVisible(this, position)
    }

    override fun dateText(draw: Int): String {
        return DatabaseHelpers.getCategoryOrDescription(this, draw)
    }

    override fun termText(draw: Int): String {
        return DatabaseHelpers.getSecondaryActiveDatesText(this, draw)
    }

    override fun licenseNumberText(draw: Int): String {
        // With no licence the row shows no number text at all.
        val license = getLicense(draw) ?: return ""
        // Range formatting applies only when the current tab's segmented control exists and has
        // showStackedNumbersRange set to true. A missing control counts as false.
        val formattedNumber = license.getFormattedLicenseNumber(
            config,
            if (selectedSegmentedControl()?.showStackedNumbersRange == true) true else false
        )
        // The licence's own description for its number wins. Without it, the title comes from the
        // licence settings, and it may still be null.
        val description = license.licenseNumberDescription
            ?: config?.draviVioLicenseSettings?.licenseNumberTitle
        val licenseNumberDesc = LabelFormatter.withLabel(description, formattedNumber)
        return licenseNumberDesc
    }

    override fun licenseTypeVisibility(position: Int): Int {
        return DatabaseHelpers.fulfillmentVisibility(this, position)
    }

    override fun descriptionText(position: Int): String {
        return DatabaseHelpers.getActiveDatesText(this, position)
    }

    override fun huntAreaLabel(position: Int): String {
        val license = getLicense(position)
        // Unlike durationText, a missing licence is not turned into "" here. A null hunt area goes
        // to ServiceLookup.q together with the prefix.
        return ServiceLookup.q<String?>("Hunt Area: ", license?.huntarea)
    }

    override fun durationText(position: Int): String {
        val license = getLicense(position)
        if (license != null)
            return ServiceLookup.q<String?>("Term: ", license.duration)
        return ""
    }

    override fun termVisibility(position: Int): Int {
        // Only an explicit displayTerm of false hides the term. A null control or a null or true
        // flag falls through to the licence's own date-type check.
        return if (selectedSegmentedControl()?.displayTerm == false) View.GONE else licenseDateVisibility(
            position
        )
    }

    override fun suspendedText(position: Int): String {
        val license = getLicense(position)
        // An LEQ licence gets no text. Any other licence, and also no licence, gets "Suspended".
        // Whether the label shows at all is decided separately by suspendedVisibility.
        if (license?.isLEQ() == true)
            return ""
        return "Suspended"
    }

    override fun licenseDateVisibility(position: Int): Int {
        val license = getLicense(position)
        if (license?.licenseDateTypeID != null) {
            // Only date type ID 5 hides the date. Any other ID, a null ID, or no licence leaves it
            // visible.
            if (license.licenseDateTypeID == 5) {
                return View.GONE
            }
        }
        return View.VISIBLE
    }

    override fun permitVisibility(position: Int): String {
        return DatabaseHelpers.getDatesText(this, position)
    }

    override fun productVisibility(position: Int): Int {
        return DatabaseHelpers.leqHuntAreasVisibility(this, position)
    }

    override fun categoryVisibility(position: Int): Int {
        return DatabaseHelpers.validateOrderDate(this, position)
    }

    override fun expiryVisibility(position: Int): Int {
        return DatabaseHelpers.isLeqSegmentEnabled(this, position)
    }

    override fun quantityVisibility(position: Int): Int {
        return DatabaseHelpers.validateLicenseNumber(this, position)
    }

    override fun quantityText(position: Int): String {
        val license = getLicense(position) ?: return ""
        // Quantity is shown as a plain number, for example 3 becomes "3". With no licence the text
        // is "".
        return license.quantity.toString()
    }

    override fun fulfillmentTypeText(position: Int): String {
        val license = getLicense(position)
        if (license != null)
            return ServiceLookup.q<String?>("Fulfillment Type: ", license.fulfillmentType)
        return ""
    }

    override fun placeInLineVisibility(position: Int): String {
        return DatabaseHelpers.getCommercialGroundsLabel(this, position)
    }

    override fun commercialVisibility(position: Int): Int {
        return DatabaseHelpers.validateLeqPhaseDetails(this, position)
    }

    override fun groupVisibility(position: Int): Int {
        return DatabaseHelpers.validateLeqDisplayTerm(this, position)
    }

    override fun suspendedVisibility(position: Int): Int {
        val license: License? = getLicense(position)
        return if (license?.isSuspended == true) View.VISIBLE else View.GONE
    }

    override fun startDateVisibility(position: Int): Int {
        val license = getLicense(position)
        return if (license?.startDate2 == null) View.GONE else View.VISIBLE
    }

    override fun permitText(position: Int): String {
        val license = getLicense(position)
        return ServiceLookup.q<String?>("Permit: ", license?.permit)
    }

    override fun commercialGroundsVisibility(position: Int): Int {
        val license = getLicense(position)
        // Both conditions must hold: the licence has a commercial grounds description and
        // isCommercialLicense is true. If either fails, the row is hidden.
        return if (license?.commercialGroundsDescription == null || !license.isCommercialLicense()) View.GONE else View.VISIBLE
    }

    override fun huntAreaVisibility(position: Int): Int {
        return DatabaseHelpers.validateLeqPermitDetails(this, position)
    }

    override fun rolledUpVisibility(position: Int): Int {
        return DatabaseHelpers.leqDescriptionVisibility(this, position)
    }

    override fun categoryText(position: Int): String {
        val license = getLicense(position)
        return ServiceLookup.q<String?>("Category: ", license?.category)
    }

    override fun sectionVisibility(position: Int): Int {
        val license = getLicense(position)
        val vsd = config?.draviVioLicenseSettings?.viewSectionsDetails
        // The section shows when any one of the three configured ID lists contains the licence's
        // matching ID: licence type, grid home page type, or product class. For example, a licence
        // whose productClassID is in productClassIDs is visible even if its other IDs are not
        // listed. A missing list never matches, so with no viewSectionsDetails every row is GONE.
        return if ((!(vsd?.licenseTypeIDs != null && vsd.licenseTypeIDs?.contains(license?.licenseTypeID) == true)) &&
            (!(vsd?.gridHomePageTypeIDs != null && vsd.gridHomePageTypeIDs?.contains(license?.licenseGridHomePageTypeID) == true)) &&
            (!(vsd?.productClassIDs != null && vsd.productClassIDs?.contains(license?.productClassID) == true))
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun descriptionValue(draw: Int): String {
        val license = getLicense(draw)
        return if (license != null) license.description else ""
    }

    override fun phaseVisibility(position: Int): Int {
        val license = getLicense(position)
        // Both placeInLine and phaseParticipantLimit must be non-null for the phase to show. A
        // missing licence hides it.
        return if (license?.placeInLine == null || getLicense(position)?.phaseParticipantLimit == null) View.GONE else View.VISIBLE
    }

    override fun stackedNumbersVisibility(position: Int): Int {
        val license = getLicense(position)
        // && binds tighter than ||, so the last test reads: not rolled up and quantity at most 1.
        // With the range setting on, a non-rolled-up licence of quantity 3 is VISIBLE, while
        // quantity 1 is GONE. A rolled-up licence shows whatever its quantity.
        if (license == null || selectedSegmentedControl()?.showStackedNumbersRange != true || !license.rolledUp && license.quantity <= 1) {
            return View.GONE
        }
        return View.VISIBLE
    }

    override fun huntAreaText(position: Int): String {
        return DatabaseHelpers.getPlaceInLineText(this, position)
    }

    override fun phaseText(position: Int): String {
        val license = getLicense(position)
        return ServiceLookup.q<String?>("Phase: ", license?.phase)
    }

    override fun fulfillmentText(position: Int): String {
        return DatabaseHelpers.getPurchaseDateText(this, position)
    }

    fun validThroughBackgroundColor(position: Int): String {
        // All three must hold: the setting to show valid-through licences is on, the licence has a
        // validThroughDate, and a background colour is configured. Otherwise the row uses the
        // white default.
        return if (
            config?.draviVioLicenseSettings?.showValidThroughLicenses == true &&
            getLicense(position)?.validThroughDate != null &&
            config?.draviVioLicenseSettings?.backgroundColorValidThroughLicenses != null
        ) {
            config?.draviVioLicenseSettings?.backgroundColorValidThroughLicenses ?: "#FFFFFF"
        } else
            "#FFFFFF"
    }

    fun selectedSegmentedControl(): SegmentedControl? {
        // With no selected type there is no control. The seven listed types are looked up as they
        // are, and any other type returns null.
        val value = selectedLicenseType.value ?: return null

        val licenseScheme = when (value) {
            app.dravivio.ui.LicenseType.License,
            app.dravivio.ui.LicenseType.CommercialLicense,
            app.dravivio.ui.LicenseType.LEQ,
            app.dravivio.ui.LicenseType.Waterfowl,
            app.dravivio.ui.LicenseType.Vessel,
            app.dravivio.ui.LicenseType.Award,
            app.dravivio.ui.LicenseType.DAY,

                -> value

            else -> return null

        }

        // The first configured control whose id equals the selected type is used. For example,
        // selecting Vessel returns the first entry with id Vessel. The result is null when the
        // config, its list or a matching entry is missing.
        return config?.draviVioLicenseSettings
            ?.segmentedControl
            ?.firstOrNull { it.id == licenseScheme }
    }

    override fun getLicense(position: Int): License? {
        // Only these three tab types map to a list. Waterfowl, Vessel, Award and the rest return
        // null, so every row method falls back on those tabs.
        val liceneList = when (selectedLicenseType.value) {
            app.dravivio.ui.LicenseType.License -> {
                licensesPrimary.value

            }

            app.dravivio.ui.LicenseType.CommercialLicense -> {
                licensesSecondary.value

            }

            app.dravivio.ui.LicenseType.LEQ -> {
                licensesTertiary.value
            }

            else -> return null
        }

        if (liceneList != null)
            // The position must be inside the selected list, because no bounds check is done. A
            // null list gives null.
            return liceneList[position]
        return null
    }

    companion object {
        @JvmStatic
        fun visibilityOf(str: String): Int = if (str != "") View.VISIBLE else View.GONE
    }
}
