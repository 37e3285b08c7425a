package app.detail

import android.view.View
import app.dravivio.ui.LicenseType
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.License
import com.talderix.dravivio.services.formatAs
import io.realm.kotlin.types.RealmInstant

/**
 * What a licence row of the wallet tables reads from the model behind it: texts, colours and
 * visibilities (View.VISIBLE / View.GONE) of the licence at a list position. Implemented by
 * app.license.LicenseTableModel; the members with a body are the rows every such model shows the
 * same way.
 */
interface DetailModel {
    /** The configuration the rows are shown with. */
    val config: Config?

    val licenseTextColor: Int
    val licenseNameColor: Int
    fun nameVisibility(position: Int): Int =
        // Shown for limited-entry (LEQ) licences, whose permit name heads the row.
        visibleIf(getLicense(position)?.isLEQ() == true)

    fun dateText(position: Int): String =
        // The category, else the description.
        getLicense(position)?.let { it.category ?: it.description } ?: ""

    fun termText(position: Int): String =
        // The second pair of active dates (start - expiry).
        getLicense(position)?.let { datesText(it.activeStartDate2, it.activeExpireDate2) } ?: ""

    fun licenseNumberText(draw: Int): String
    fun licenseTypeVisibility(position: Int): Int =
        // Shown when the licence has a fulfillment type.
        visibleIf(getLicense(position)?.fulfillmentType != null)

    fun descriptionText(position: Int): String =
        // The active dates (start - expiry).
        getLicense(position)?.let { datesText(it.activeStartDate, it.activeExpireDate) } ?: ""

    fun huntAreaLabel(position: Int): String
    fun durationText(position: Int): String
    fun termVisibility(position: Int): Int
    fun suspendedText(position: Int): String
    fun licenseDateVisibility(position: Int): Int
    fun permitVisibility(position: Int): String =
        // The licence's dates: the active pair, then the second pair when it has one.
        getLicense(position)?.let { license ->
            listOf(datesText(license.activeStartDate, license.activeExpireDate), datesText(license.activeStartDate2, license.activeExpireDate2))
                .filter { it.isNotEmpty() }.joinToString("\n")
        } ?: ""

    fun productVisibility(position: Int): Int =
        // Shown for LEQ licences that name a hunt area.
        visibleIf(getLicense(position)?.let { it.isLEQ() && it.huntarea != null } == true)

    fun categoryVisibility(position: Int): Int =
        // Shown when the licence has an order date.
        visibleIf(getLicense(position)?.orderDate != null)

    fun expiryVisibility(position: Int): Int =
        // Shown when the config enables the LEQ segment.
        visibleIf(config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == LicenseType.LEQ }?.enabled == true)

    fun quantityVisibility(position: Int): Int =
        // Shown when the licence has a licence number.
        visibleIf(getLicense(position)?.licenseNumber != null)

    fun quantityText(position: Int): String
    fun fulfillmentTypeText(position: Int): String
    fun placeInLineVisibility(position: Int): String =
        // The commercial grounds label.
        getLicense(position)?.commercialGroundsDescription?.let { "Grounds: $it" } ?: ""

    fun commercialVisibility(position: Int): Int =
        // Shown for LEQ licences with a phase.
        visibleIf(getLicense(position)?.let { it.isLEQ() && it.phase != null } == true)

    fun groupVisibility(position: Int): Int =
        // Shown for LEQ licences with a term.
        visibleIf(getLicense(position)?.let { it.isLEQ() && it.duration.isNotEmpty() } == true)

    fun suspendedVisibility(position: Int): Int
    fun startDateVisibility(position: Int): Int
    fun permitText(position: Int): String
    fun commercialGroundsVisibility(position: Int): Int
    fun huntAreaVisibility(position: Int): Int =
        // Shown for LEQ licences with a permit.
        visibleIf(getLicense(position)?.let { it.isLEQ() && it.permit != null } == true)

    fun rolledUpVisibility(position: Int): Int =
        // Shown for LEQ licences with a description.
        visibleIf(getLicense(position)?.let { it.isLEQ() && it.description.isNotEmpty() } == true)

    fun categoryText(position: Int): String
    fun sectionVisibility(position: Int): Int
    fun descriptionValue(draw: Int): String
    fun phaseVisibility(position: Int): Int
    fun stackedNumbersVisibility(position: Int): Int
    fun huntAreaText(position: Int): String =
        // The place in line.
        getLicense(position)?.placeInLine?.let { "Place in Line: $it" } ?: ""

    fun phaseText(position: Int): String
    fun fulfillmentText(position: Int): String =
        // The purchase (order) date.
        getLicense(position)?.orderDate?.let { "Purchase Date: ${it.formatAs("MM/dd/yyyy")}" } ?: ""

    fun getLicense(position: Int): License?

    /** "start - expiry" as MM/dd/yyyy, either end left out when missing; "" when both are. */
    fun datesText(start: RealmInstant?, end: RealmInstant?): String =
        listOfNotNull(start?.formatAs("MM/dd/yyyy"), end?.formatAs("MM/dd/yyyy")).joinToString(" - ")

    fun visibleIf(shown: Boolean): Int = if (shown) View.VISIBLE else View.GONE
}
