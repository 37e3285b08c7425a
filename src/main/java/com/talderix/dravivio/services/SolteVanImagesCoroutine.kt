/*
 * Builds up to two image cards, one for the vessel and one for the license, and builds each only
 * when both its front and back URLs pass isValidUrl. It downloads each side's image through the
 * service and appends the cards to the caller's list. It then saves that whole list through the
 * data manager, so anything already in the list is stored along with the new cards.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.SolteVanImage
import com.talderix.dravivio.models.SolteVanSettings
import com.talderix.dravivio.utilities.CommonUtils

class SolteVanImagesCoroutine(private val settings: SolteVanSettings, private val images:MutableList<SolteVanImage>, private val service: LicenseService) {
    
    suspend fun run() {

        if (CommonUtils.run { settings.getVesselFront().isValidUrl() } && CommonUtils.run { settings.getVesselBack().isValidUrl() }) {
            val card = SolteVanImage()
            // Fixed ids keep the two cards distinct and are the same on every run: Int.MAX_VALUE
            // for the vessel card here and Int.MIN_VALUE for the license card below.
            card.id = Int.MAX_VALUE
            card.printSideImageUrl = settings.getVesselFront()!!
            card.frontSideImageUrl = settings.getVesselBack()!!

            // The back URL feeds the front-side image and the front URL feeds the back-side image,
            // which matches the crossed URL fields set just above.
            val frontSideImageStream = service.getImageAsync(settings.getVesselBack()!!)
            // A failed download leaves that side's image unset, but the card is still added with
            // both its URLs.
            if (frontSideImageStream != null) {
                card.setFrontSideImage(frontSideImageStream, service.context)
            }

            val printSideImageStream = service.getImageAsync(settings.getVesselFront()!!)
            if (printSideImageStream != null) {
                card.setBackSideImage(printSideImageStream, service.context)
            }

            images.add(card)
        }

        // store the license image if available
        if (CommonUtils.run { settings.getLicenseFront().isValidUrl() } && CommonUtils.run { settings.getLicenseBack().isValidUrl() }) {
            val card = SolteVanImage()
            card.id = Int.MIN_VALUE
            card.printSideImageUrl = settings.getLicenseFront()!!
            card.frontSideImageUrl = settings.getLicenseBack()!!

            val frontSideImageStream = service.getImageAsync(settings.getLicenseBack()!!)
            if (frontSideImageStream != null) {
                card.setFrontSideImage(frontSideImageStream, service.context)
            }

            val printSideImageStream = service.getImageAsync(settings.getLicenseFront()!!)
            if (printSideImageStream != null) {
                card.setBackSideImage(printSideImageStream, service.context)
            }

            images.add(card)
        }
        // This save runs even when neither card was built, in which case the list is stored
        // exactly as the caller passed it.
        service.dataManager.addOrUpdateSolteVanImages(images)
    }

}
