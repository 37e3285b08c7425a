/*
 * Declares what a wallet licence row reads for each list position, plus a second set of card-named
 * members that have default bodies. An implementation supplies only the abstract members. Each
 * card member calls one row member with the same position, so whatever a row member returns for a
 * licence is what the matching card row shows. Overriding a row member therefore changes both
 * views.
 */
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
    /**
     * The licence card reads this through lengthVisibility, so its value also hides or shows the
     * card's length row.
     */
    fun nameVisibility(position: Int): Int
    fun dateText(position: Int): String
    fun termText(position: Int): String
    /**
     * quantityLabel passes the card's list position in as draw, so when the card calls this the
     * argument is a position.
     */
    fun licenseNumberText(draw: Int): String
    fun licenseTypeVisibility(position: Int): Int
    fun descriptionText(position: Int): String
    fun huntAreaLabel(position: Int): String
    fun durationText(position: Int): String
    fun termVisibility(position: Int): Int
    fun suspendedText(position: Int): String
    fun licenseDateVisibility(position: Int): Int
    /**
     * This returns a String, and the card shows it as the text of its total value row through
     * totalValueLabel.
     */
    fun permitVisibility(position: Int): String
    fun productVisibility(position: Int): Int
    fun categoryVisibility(position: Int): Int
    fun expiryVisibility(position: Int): Int
    fun quantityVisibility(position: Int): Int
    fun quantityText(position: Int): String
    fun fulfillmentTypeText(position: Int): String
    /**
     * This returns a String, and the card shows it as its price text label.
     */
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
    /**
     * The card reaches this through actionValueLabel, which passes a list position in as draw.
     */
    fun descriptionValue(draw: Int): String
    fun phaseVisibility(position: Int): Int
    fun stackedNumbersVisibility(position: Int): Int
    fun huntAreaText(position: Int): String
    fun phaseText(position: Int): String
    fun fulfillmentText(position: Int): String
    /**
     * The result is declared nullable, so callers must handle a null licence.
     */
    fun getLicense(position: Int): License?

    /*
     * The same rows under the names the licence card (item_customerlicense_view, OrderItemBinding)
     * reads: each card row's text and visibility at a list position, and its two colours.
     */
    fun textColor(): Int = licenseTextColor
    /**
     * Like textColor for licenseTextColor, this reads licenseNameColor, so one colour serves both
     * the row's name and the card's highlight.
     */
    fun highlightColor(): Int = licenseNameColor
    fun priceLabel(position: Int): String = dateText(position)
    /**
     * For a card at position 3, lengthVisibility(3) returns nameVisibility(3). If that is
     * View.GONE, the card's length row is hidden too.
     */
    fun lengthVisibility(position: Int): Int = nameVisibility(position)
    fun imageViewVisibility(position: Int): Int = expiryVisibility(position)
    fun iconNameLabel(position: Int): String = huntAreaLabel(position)
    fun iconNameVisibility(position: Int): Int = productVisibility(position)
    /**
     * The hunt area text fills the icon name value row, and that row's visibility comes from
     * phaseVisibility, not from huntAreaVisibility.
     */
    fun iconNameValueLabel(position: Int): String = huntAreaText(position)
    fun iconNameValueVisibility(position: Int): Int = phaseVisibility(position)
    fun countLabel(position: Int): String = phaseText(position)
    fun countVisibility(position: Int): Int = commercialVisibility(position)
    fun quantityLabel(position: Int): String = licenseNumberText(position)
    fun widthLabel(position: Int): String = quantityText(position)
    fun widthVisibility(position: Int): Int = stackedNumbersVisibility(position)
    fun statusLabel(position: Int): String = suspendedText(position)
    fun statusVisibility(position: Int): Int = suspendedVisibility(position)
    fun totalLabel(position: Int): String = durationText(position)
    fun totalVisibility(position: Int): Int = groupVisibility(position)
    fun totalValueLabel(position: Int): String = permitVisibility(position)
    fun totalValueVisibility(position: Int): Int = termVisibility(position)
    fun sizeLabel(position: Int): String = categoryText(position)
    fun sizeVisibility(position: Int): Int = sectionVisibility(position)
    fun phoneLabel(position: Int): String = descriptionText(position)
    fun phoneVisibility(position: Int): Int = licenseDateVisibility(position)
    fun expiryTextLabel(position: Int): String = termText(position)
    fun expiryTextVisibility(position: Int): Int = startDateVisibility(position)
    fun statusValueLabel(position: Int): String = fulfillmentTypeText(position)
    fun statusValueVisibility(position: Int): Int = licenseTypeVisibility(position)
    fun priceValueLabel(position: Int): String = fulfillmentText(position)
    fun priceValueVisibility(position: Int): Int = categoryVisibility(position)
    fun priceTextLabel(position: Int): String = placeInLineVisibility(position)
    fun priceTextVisibility(position: Int): Int = commercialGroundsVisibility(position)
    fun actionValueLabel(position: Int): String = descriptionValue(position)
    fun actionValueVisibility(position: Int): Int = rolledUpVisibility(position)
    fun saveValueLabel(position: Int): String = permitText(position)
    /**
     * huntAreaVisibility is read here, for the save value row, whose text is permitText.
     */
    fun saveValueVisibility(position: Int): Int = huntAreaVisibility(position)
}
