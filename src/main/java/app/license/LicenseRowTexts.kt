package app.license

import android.view.View
import app.database.DatabaseHelpers
import app.detail.DetailModel
import app.dravivio.ui.LicenseType
import com.talderix.dravivio.services.formatAs
import io.realm.kotlin.types.RealmInstant

/*
 * The licence rows every wallet table shows the same way (LicenseTableModel hands its rows
 * here): texts, dates and View.VISIBLE / View.GONE of the licence at a list position of [model].
 */

fun DatabaseHelpers.leqSegmentVisible(model: DetailModel, position: Int): Int =
    // Shown for limited-entry (LEQ) licences, whose permit name heads the row.
    visibleIf(model.getLicense(position)?.isLEQ() == true)

fun DatabaseHelpers.getCategoryOrDescription(model: DetailModel, position: Int): String =
    // The category, else the description.
    model.getLicense(position)?.let { it.category ?: it.description } ?: ""

fun DatabaseHelpers.getSecondaryActiveDatesText(model: DetailModel, position: Int): String =
    // The second pair of active dates (start - expiry).
    model.getLicense(position)?.let { datesText(it.activeStartDate2, it.activeExpireDate2) } ?: ""

fun DatabaseHelpers.fulfillmentVisibility(model: DetailModel, position: Int): Int =
    // Shown when the licence has a fulfillment type.
    visibleIf(model.getLicense(position)?.fulfillmentType != null)

fun DatabaseHelpers.getActiveDatesText(model: DetailModel, position: Int): String =
    // The active dates (start - expiry).
    model.getLicense(position)?.let { datesText(it.activeStartDate, it.activeExpireDate) } ?: ""

fun DatabaseHelpers.getDatesText(model: DetailModel, position: Int): String =
    // The licence's dates: the active pair, then the second pair when it has one.
    model.getLicense(position)?.let { license ->
        listOf(datesText(license.activeStartDate, license.activeExpireDate), datesText(license.activeStartDate2, license.activeExpireDate2))
            .filter { it.isNotEmpty() }.joinToString("\n")
    } ?: ""

fun DatabaseHelpers.leqHuntAreasVisibility(model: DetailModel, position: Int): Int =
    // Shown for LEQ licences that name a hunt area.
    visibleIf(model.getLicense(position)?.let { it.isLEQ() && it.huntarea != null } == true)

fun DatabaseHelpers.validateOrderDate(model: DetailModel, position: Int): Int =
    // Shown when the licence has an order date.
    visibleIf(model.getLicense(position)?.orderDate != null)

fun DatabaseHelpers.isLeqSegmentEnabled(model: DetailModel, position: Int): Int =
    // Shown when the config enables the LEQ segment.
    visibleIf(model.config?.draviVioLicenseSettings?.segmentedControl?.find { it.id == LicenseType.LEQ }?.enabled == true)

fun DatabaseHelpers.validateLicenseNumber(model: DetailModel, position: Int): Int =
    // Shown when the licence has a licence number.
    visibleIf(model.getLicense(position)?.licenseNumber != null)

fun DatabaseHelpers.getCommercialGroundsLabel(model: DetailModel, position: Int): String =
    // The commercial grounds label.
    model.getLicense(position)?.commercialGroundsDescription?.let { "Grounds: $it" } ?: ""

fun DatabaseHelpers.validateLeqPhaseDetails(model: DetailModel, position: Int): Int =
    // Shown for LEQ licences with a phase.
    visibleIf(model.getLicense(position)?.let { it.isLEQ() && it.phase != null } == true)

fun DatabaseHelpers.validateLeqDisplayTerm(model: DetailModel, position: Int): Int =
    // Shown for LEQ licences with a term.
    visibleIf(model.getLicense(position)?.let { it.isLEQ() && it.duration.isNotEmpty() } == true)

fun DatabaseHelpers.validateLeqPermitDetails(model: DetailModel, position: Int): Int =
    // Shown for LEQ licences with a permit.
    visibleIf(model.getLicense(position)?.let { it.isLEQ() && it.permit != null } == true)

fun DatabaseHelpers.leqDescriptionVisibility(model: DetailModel, position: Int): Int =
    // Shown for LEQ licences with a description.
    visibleIf(model.getLicense(position)?.let { it.isLEQ() && it.description.isNotEmpty() } == true)

fun DatabaseHelpers.getPlaceInLineText(model: DetailModel, position: Int): String =
    // The place in line.
    model.getLicense(position)?.placeInLine?.let { "Place in Line: $it" } ?: ""

fun DatabaseHelpers.getPurchaseDateText(model: DetailModel, position: Int): String =
    // The purchase (order) date.
    model.getLicense(position)?.orderDate?.let { "Purchase Date: ${it.formatAs("MM/dd/yyyy")}" } ?: ""

/** "start - expiry" as MM/dd/yyyy, either end left out when missing; "" when both are. */
private fun datesText(start: RealmInstant?, end: RealmInstant?): String =
    listOfNotNull(start?.formatAs("MM/dd/yyyy"), end?.formatAs("MM/dd/yyyy")).joinToString(" - ")

private fun visibleIf(shown: Boolean): Int = if (shown) View.VISIBLE else View.GONE
