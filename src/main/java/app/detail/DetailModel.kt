package app.detail

import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.License

/**
 * What a licence row of the wallet tables reads from the model behind it: texts, colours and
 * visibilities (View.VISIBLE / View.GONE) of the licence at a list position. Implemented by
 * app.license.LicenseTableModel (the rows every wallet table shows alike are worked out in
 * app/license/LicenseRowTexts.kt).
 */
interface DetailModel {
    /** The configuration the rows are shown with. */
    val config: Config?

    val licenseTextColor: Int
    val licenseNameColor: Int
    fun nameVisibility(position: Int): Int
    fun dateText(position: Int): String
    fun termText(position: Int): String
    fun licenseNumberText(draw: Int): String
    fun licenseTypeVisibility(position: Int): Int
    fun descriptionText(position: Int): String
    fun huntAreaLabel(position: Int): String
    fun durationText(position: Int): String
    fun termVisibility(position: Int): Int
    fun suspendedText(position: Int): String
    fun licenseDateVisibility(position: Int): Int
    fun permitVisibility(position: Int): String
    fun productVisibility(position: Int): Int
    fun categoryVisibility(position: Int): Int
    fun expiryVisibility(position: Int): Int
    fun quantityVisibility(position: Int): Int
    fun quantityText(position: Int): String
    fun fulfillmentTypeText(position: Int): String
    fun placeInLineVisibility(position: Int): String
    fun commercialVisibility(position: Int): Int
    fun groupVisibility(position: Int): Int
    fun suspendedVisibility(position: Int): Int
    fun startDateVisibility(position: Int): Int
    fun permitText(position: Int): String
    fun commercialGroundsVisibility(position: Int): Int
    fun huntAreaVisibility(position: Int): Int
    fun rolledUpVisibility(position: Int): Int
    fun categoryText(position: Int): String
    fun sectionVisibility(position: Int): Int
    fun descriptionValue(draw: Int): String
    fun phaseVisibility(position: Int): Int
    fun stackedNumbersVisibility(position: Int): Int
    fun huntAreaText(position: Int): String
    fun phaseText(position: Int): String
    fun fulfillmentText(position: Int): String
    fun getLicense(position: Int): License?
}
