package app.details

import com.talderix.dravivio.models.License

/**
 * What a licence row of the single-licence page reads from the model behind it: texts, colours and
 * visibilities (View.VISIBLE / View.GONE) of the licence at a list position. Implemented by
 * app.license.LicenseListViewModel.
 */
interface DetailModel {
    fun getSuspendedVisibility(position: Int): Int
    fun getLicenseTextColor(): Int
    fun getPermitText(position: Int): String
    fun getLicenseNumberText(position: Int): String
    fun getStatusText(position: Int): String
    fun getStartDateVisibility(position: Int): Int
    fun getPlaceInLineVisibility(position: Int): Int
    fun getQuantityText(position: Int): String
    fun getLicenseNameTextColor(): Int
    fun getStackedNumbersVisibility(position: Int): Int
    fun getTermText(position: Int): String
    fun getDescriptionText(position: Int): String
    fun getLicenseAt(position: Int): License?
    fun getLicenseDateVisibility(position: Int): Int
    fun getCommercialGroundsVisibility(position: Int): Int
    fun getFulfillmentTypeText(position: Int): String
    fun getCategoryText(position: Int): String
    fun getPhaseText(position: Int): String
    fun getActionRowVisibility(position: Int): Int
    fun getHuntAreaText(position: Int): String
    fun getTermVisibility(position: Int): Int
}
