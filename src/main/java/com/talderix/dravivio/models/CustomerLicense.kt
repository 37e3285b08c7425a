/*
 * Builds a Realm-stored record of one customer's licenses and vessels from a server response, then
 * answers which licenses the app should show. The response constructor copies the lists into Realm
 * lists and replaces null nested lists on each license with empty ones. Every query starts from
 * getActiveLicenses, then narrows by the config's commercial tab, day-pass types, deferral flag,
 * harvest season or product class.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.services.after
import com.talderix.dravivio.services.before
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import app.dravivio.ui.LicenseType

class CustomerLicense : RealmObject {
    companion object {
        /**
         * Matched against License.productClassID in getLEQs.
         */
        const val LEQ_PRODUCT_CLASS_ID = 16
        const val WATERFOWL_BLINDS_PRODUCT_CLASS_ID = 25
    }

    @PrimaryKey
    var customerId: Int = 0
    var licenses: RealmList<License> = realmListOf()
    var vessels: RealmList<CommercialVessel> = realmListOf()
    var address: String? = null
    var hasSolteVan = false // Whether the customer has a hard card
    var solteVanTypeId: Int = 0

    /**
     * Leaves vessels at its empty default and sets address to an empty string rather than null.
     */
    constructor() {
        customerId = 0
        licenses = realmListOf()
        address = ""
    }

    // Secondary Constructor
    constructor(response: GetCustomerLicenseResponse) {

        customerId = response.customerId

        // Ensure all optional lists have at least empty arrays
        val licenseRealmList = realmListOf<License>()
        // Elements are added to a fresh Realm list so licenses is never the response's own list
        // object.
        licenseRealmList.addAll(response.licenses)
        this.licenses = licenseRealmList
        // Later code can read these nested lists without null checks on any license from the
        // response.
        licenses.forEach { license ->
            if (license.commercialVesselIDs == null) {
                license.commercialVesselIDs = realmListOf()
            }
            if (license.documents == null) {
                license.documents = realmListOf()
            }
            if (license.termsAndConditions == null) {
                license.termsAndConditions = realmListOf()
            }
            if (license.shellfishGrounds == null) {
                license.shellfishGrounds = realmListOf()
            }
            if (license.associatedCustomers == null) {
                license.associatedCustomers = realmListOf()
            }
            if (license.grounds == null) {
                license.grounds = realmListOf()
            }
            if (license.cultureGrounds == null) {
                license.cultureGrounds = realmListOf()
            }
        }

        address = response.address

        hasSolteVan = response.hasSolteVan

        solteVanTypeId = response.solteVanTypeId

        // A null vessel list keeps the empty default instead of overwriting it with null.
        response.vessels?.let { vessels ->
            val vesselsRealmList = realmListOf<CommercialVessel>()
            vesselsRealmList.addAll(vessels)

            this.vessels = vesselsRealmList
        }
    }

    private fun getActiveLicenses(
        config: Config?
    ): List<License> {
        // A null config or missing setting counts as false, so expired licenses are hidden by
        // default.
        return if (config?.draviVioLicenseSettings?.showExpiredLicenses == true) {
            licenses.filter { it.displayOnMobile }
        } else {
            licenses.filter {
                !it.isExpired(config) && it.displayOnMobile
            }
        }
    }

    fun getActiveIndividualLicenses(
        config: Config?
    ): List<License> {
        // When the commercial tab is explicitly disabled, every active license counts as
        // individual; otherwise, including a null config or a missing tab entry, only
        // non-commercial ones do.
        return getActiveLicenses(config).filter { license ->
            (config?.draviVioLicenseSettings?.segmentedControl?.firstOrNull {
                it.id == LicenseType.CommercialLicense
            }?.enabled == false) || !license.isCommercialLicense()
        }
    }

    fun getCommercialLicenses(config: Config?): List<License> {
        // Needs the commercial tab explicitly enabled, so a null config or missing entry gives an
        // empty list; results are ordered with the highest id first.
        return getActiveLicenses(config).filter { license ->
            (config?.draviVioLicenseSettings?.segmentedControl?.firstOrNull {
                it.id == LicenseType.CommercialLicense
            }?.enabled == true) && license.isCommercialLicense()
        }.sortedByDescending { it.id }
    }

    fun getDayPasses(config: Config?): List<License> {
        return getActiveLicenses(config).filter {
            // A null config or an absent type list yields no day passes.
            config?.draviVioLicenseSettings?.dayPassesLicenseTypes?.contains(it.licenseTypeID) == true
        }
    }

    fun getDeferralLicenses(config: Config?): Boolean {
        // Returns whether any active license has a deferral, not a list.
        return getActiveLicenses(config).any { it.hasDeferral }
    }

    fun getHarvestFormsAccess(
        config: Config?
    ): List<Int> {
        return getActiveLicenses(config).filter {
            // Licenses lacking either season date always pass; otherwise the due date must be
            // after now and the start date before now.
            if (it.seasonDueDate != null && it.seasonStartDate != null) {
                it.seasonDueDate?.after(RealmInstant.now()) == true && it.seasonStartDate?.before(RealmInstant.now()) == true
            } else {
                true
            }
        }.mapNotNull {
            it.harvestReportingFormId
        }.distinct()
    }

    fun getLEQs(config: Config?): List<License> {
        return getActiveLicenses(config).filter { it.productClassID == LEQ_PRODUCT_CLASS_ID }
    }
}
