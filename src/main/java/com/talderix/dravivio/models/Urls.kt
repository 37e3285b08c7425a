package com.talderix.dravivio.models

import com.talderix.dravivio.services.DataManager
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import kotlin.reflect.full.memberProperties

/**
 * Embedded Realm object filled by Gson using the serialized keys below. It is Serializable so it
 * can be passed whole.
 */
class Urls: EmbeddedRealmObject, Serializable {

    @SerializedName("base")
    private var baseApiUrl: String? = ""

    @SerializedName("bypasslicenselogin")
    private var onlineLicenseLoginUrl: String? = ""

    @SerializedName("licensehomepage")
    private var licenseHomePage: String? = null

    @SerializedName("vesselrenewpage")
    private var vesselRenewPage: String? = null

    @SerializedName("getcustomervehicles")
    private var getCustomerVehicles: String?  = null

    @SerializedName("getBusinessTags")
    private var getBusinessTags: String?  = null

    @SerializedName("getcustomerlicense")
    private var getCustomerLicense: String?  = ""

    @SerializedName("getformconfiguration")
    private var getFormConfiguration: String?  = ""

    @SerializedName("myreservations")
    private var myReservations: String?  = ""

    @SerializedName("hardcardtypes")
    private var getSolteVanTypes: String?  = ""

    @SerializedName("hardcardreport")
    private var getSolteVanReport: String?  = ""

    @SerializedName("addbiometrictoken")
    var addBiometricToken: String?  = ""

    @SerializedName("getlogintoken")
    private var getLoginToken: String? = ""

    @SerializedName("sendharvestreport")
    private var saveHarvestRecord: String?  = ""

    @SerializedName("customerharvesttags")
    private var getHarvestTags: String?  = ""

    @SerializedName("customerharvestrecords")
    private var getCustomerHarvestHistory: String?  = ""

    @SerializedName("getcustomerdem")
    private var getCustomerDemographics: String?  = ""

    @SerializedName("getCustomerReports")
    private var getCustomerReports: String?  = ""

    @SerializedName("tidepredictions")
    private var tidePredicition: String?  = ""

    @SerializedName("licenseoidtocid")
    private var getCustomerIdFromOid: String?  = ""

    @SerializedName("seasdata")
    private var seaDataUrl: String?  = ""

    @SerializedName("sollevik")
    private var keyDateUrl: String?  = ""

    @SerializedName("birdtraildata")
    private var obleTroData: String?  = ""

    @SerializedName("getWaterfowlLicense")
    private var getWaterFowlBlinds: String?  = ""

    @SerializedName("gamecheckpassthrough")
    private var getGameCheckPassThrough: String?  = ""

    @SerializedName("getAllWMAEvents")
    private var getAllWMAEvents: String?  = ""

    @SerializedName("getCustomerWMAEvents")
    private var getCustomerWMAEvents: String?  = ""

    @SerializedName("saveCustomerWMAEvent")
    private var saveCustomerWMAEvent: String?  = ""

    @SerializedName("getCustomerHardCards")
    private var getCustomerHardCards: String?  = ""

    @SerializedName("getCustomerAwardPermits")
    private var getCustomerAwardPermits: String?  = ""

    @SerializedName("generateCustomerAwardPermit")
    private var generateCustomerAwardPermit: String?  = ""

    @SerializedName("DeepLinkForwardURL")
    private var deepLinkForwardURL: String?  = ""

    @SerializedName("getUpdatesList")
    private var getUpdatesList: String?  = ""

    @SerializedName("getParticipantLimitForWMAEvent")
    private var getParticipantLimitForWMAEvent: String?  = ""

    @SerializedName("regulationHandbooks")
    private var getRegulationHandbooks: String?  = ""

    @SerializedName("getHarvestLimits")
    private var getHarvestLimits: String?  = ""

    @SerializedName("getformids")
    private var getFormIds: String?  = ""

    @SerializedName("getUpdateInformation")
    private var getUpdateInformation: String?  = ""

    @SerializedName("SaveHarvestBulk")
    private var saveHarvestBulk: String?  = ""

    @SerializedName("CustomerSync")
    private var customerSync: String?  = ""

    @SerializedName("Document")
    private var getDocument: String?  = ""

    @SerializedName("baseDomain")
    var baseDomain: String? = null

    @SerializedName("FormResponseFile")
    private var formResponseFile: String? = "/mobile/v4/FormResponseFile"

    @SerializedName("autoRenewSettings")
    var autoRenewSettings: String? = null

    // In test mode the base URL is rebuilt by the test environment, falling back to the stored one.
    fun getBaseUrl(dataManager: DataManager): String? {
        if (dataManager.isTestMode) {
            return dataManager.testEnvironment.constructUrl(baseApiUrl) ?: baseApiUrl
        }
        return baseApiUrl
    }

    fun getFullApiUrl(apiName: String, dataManager: DataManager, ownUrl: String = ""): String? {
        // version stays empty unless set below, giving paths like "/mobile/v/name".
        // "getCustomerIdForOid" gives "/mobile/v2/name" instead.
        var version: String? = ""
        var url = baseApiUrl
        var queryParameterSymbol : String? = "&"
        // An empty apiName skips every branch and returns the stored base URL unchanged, with no
        // token.
        if (!apiName.isNullOrEmpty()) {
            when (apiName) {
                "getDocument" -> {
                    url = "/mobile/v4/$getDocument"
                    version = dataManager.configuration.userDetails?.accessToken
                    queryParameterSymbol = "&"
                    if (url.contains("?")) {
                        queryParameterSymbol = "&"
                    } else {
                        queryParameterSymbol = "?"
                    }
                    // String?.plus writes a missing base URL or token as the text "null" rather
                    // than failing.
                    return baseApiUrl.plus(url).plus(queryParameterSymbol).plus("accessToken=").plus(version)
                }
                "getFormResponseFile" -> {
                    url = "/mobile/v4/$formResponseFile"
                    version = dataManager.configuration.userDetails?.accessToken
                    queryParameterSymbol = "&"
                    if (url.contains("?")) {
                        queryParameterSymbol = "&"
                    } else {
                        queryParameterSymbol = "?"
                    }
                    return baseApiUrl.plus(url).plus(queryParameterSymbol).plus("accessToken=").plus(version)
                }

                "autorenew" -> {
                    // The lowercase "autorenew" returns the stored value as-is, with no host or
                    // token. "autoRenewSettings" goes through the reflection path instead.
                    return autoRenewSettings
                }
            }
            if ("getCustomerIdForOid" == apiName) {
                version = "2"
            }

            // Matches the first property whose Kotlin name contains apiName as a case-sensitive
            // substring. The JSON keys are not matched, so a short apiName can hit a different
            // property than intended.
            val data = this::class.memberProperties.find { it.name.contains(apiName) }?.getter?.call(this)

            url = if (data != null) {
                val computeUrl = if (ownUrl.isNullOrEmpty()) {
                    // Without an ownUrl override, the host is accessurls[0] in online mode and
                    // accessurls[1] otherwise, so the list needs at least two entries.
                    if (dataManager.configuration.isOnlineModeEnabled) dataManager.accessurls[0] else dataManager.accessurls[1]
                } else {
                    ownUrl
                }
                // For these page-style entries the stored value must contain "/mobile/v". indexOf
                // then gives -1 and substring throws. For example, a stored "host/mobile/v3/Renew"
                // keeps "/mobile/v3/Renew" on the chosen host.
                if (apiName.contains("bypasslicenselogin") || apiName.contains("licensehomepage") || apiName.contains("autoRenewSettings") || apiName.contains("Sync") || apiName.contains("vesselrenewpage", true)) {
                    var appendPath = data.toString().substring(data.toString().indexOf("/mobile/v"))
                    computeUrl.plus(appendPath)
                } else if (apiName.contains("base")) {
                    "$computeUrl/mobile/v$version"
                } else {
                    "$computeUrl/mobile/v$version/$data"
                }
            } else {
                // With no matching property, apiName itself becomes the URL and still gets the
                // token appended below.
                apiName
            }

            // Page-style URLs are returned without an access token. All other URLs get
            // "accessToken=" with the user's token.
            if (!apiName.contains("bypasslicenselogin") && !apiName.contains("licensehomepage") && !apiName.contains("autoRenewSettings") && !apiName.contains("Sync") && !apiName.contains("vesselrenewpage", true)) {
                if (url.contains("?")) {
                    queryParameterSymbol = "&"
                }
                url += queryParameterSymbol + "accessToken=" + dataManager.configuration.userDetails?.accessToken
            }
        }
        return url
    }

}
