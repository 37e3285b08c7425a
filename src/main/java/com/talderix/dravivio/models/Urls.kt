package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import com.talderix.dravivio.services.DataManager
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import kotlin.reflect.full.memberProperties


/**
 * Embedded Realm object filled by Gson using the serialized keys below. It is Serializable so it
 * can be passed whole.
 */
class Urls : EmbeddedRealmObject, Serializable {

    @SerializedName("base")
    var baseApiUrl: String? = ""

    @SerializedName("bypasslicenselogin")
    var onlineLicenseLoginUrl: String? = ""

    @SerializedName("licensehomepage")
    var licenseHomePage: String? = null

    @SerializedName("vesselrenewpage")
    var vesselRenewPage: String? = null

    @SerializedName("getcustomervehicles")
    var getCustomerVehicles: String?  = null

    @SerializedName("getBusinessTags")
    var getBusinessTags: String?  = null

    @SerializedName("getcustomerlicense")
    var getCustomerLicense: String?  = ""

    @SerializedName("getformconfiguration")
    var getFormConfiguration: String?  = ""

    @SerializedName("myreservations")
    var myReservations: String?  = ""

    @SerializedName("hardcardtypes")
    var getSolteVanTypes: String?  = ""

    @SerializedName("hardcardreport")
    var getSolteVanReport: String?  = ""

    @SerializedName("addbiometrictoken")
    var addBiometricToken: String?  = ""

    @SerializedName("getlogintoken")
    var getLoginToken: String? = ""

    @SerializedName("sendharvestreport")
    var saveHarvestRecord: String?  = ""

    @SerializedName("customerharvesttags")
    var getHarvestTags: String?  = ""

    @SerializedName("customerharvestrecords")
    var getCustomerHarvestHistory: String?  = ""

    @SerializedName("getcustomerdem")
    var getCustomerDemographics: String?  = ""

    @SerializedName("getCustomerReports")
    var getCustomerReports: String?  = ""

    @SerializedName("tidepredictions")
    var tidePredicition: String?  = ""

    @SerializedName("licenseoidtocid")
    var getCustomerIdFromOid: String?  = ""

    @SerializedName("seasdata")
    var seaDataUrl: String?  = ""

    @SerializedName("sollevik")
    var keyDateUrl: String?  = ""

    @SerializedName("birdtraildata")
    var obleTroData: String?  = ""

    @SerializedName("getWaterfowlLicense")
    var getWaterFowlBlinds: String?  = ""

    @SerializedName("gamecheckpassthrough")
    var getGameCheckPassThrough: String?  = ""

    @SerializedName("getAllWMAEvents")
    var getAllWMAEvents: String?  = ""

    @SerializedName("getCustomerWMAEvents")
    var getCustomerWMAEvents: String?  = ""

    @SerializedName("saveCustomerWMAEvent")
    var saveCustomerWMAEvent: String?  = ""

    @SerializedName("getCustomerHardCards")
    var getCustomerHardCards: String?  = ""

    @SerializedName("getCustomerAwardPermits")
    var getCustomerAwardPermits: String?  = ""

    @SerializedName("generateCustomerAwardPermit")
    var generateCustomerAwardPermit: String?  = ""

    @SerializedName("DeepLinkForwardURL")
    var deepLinkForwardURL: String?  = ""

    @SerializedName("getUpdatesList")
    var getUpdatesList: String?  = ""

    @SerializedName("getParticipantLimitForWMAEvent")
    var getParticipantLimitForWMAEvent: String?  = ""

    @SerializedName("regulationHandbooks")
    var getRegulationHandbooks: String?  = ""

    @SerializedName("getHarvestLimits")
    var getHarvestLimits: String?  = ""

    @SerializedName("getformids")
    var getFormIds: String?  = ""

    @SerializedName("getUpdateInformation")
    var getUpdateInformation: String?  = ""

    @SerializedName("SaveHarvestBulk")
    var saveHarvestBulk: String?  = ""

    @SerializedName("CustomerSync")
    var customerSync: String?  = ""

    @SerializedName("Document")
    var getDocument: String?  = ""

    @SerializedName("baseDomain")
    var baseDomain: String? = null

    @SerializedName("FormResponseFile")
    var formResponseFile: String? = "/mobile/v4/FormResponseFile"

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

    @SerializedName("UploadCustomerPhoto")
    var uploadCustomerPhoto: String = ""


    // Videos
    @SerializedName("videos")
    var getVideos: String = ""


    // News
    @SerializedName("getnews")
    var getNews: String = ""


    // Stocked Waters
    @SerializedName("getstockedwaters")
    var getStockedWaters: String = ""


    // Products
    @SerializedName("getproductcategories")
    var getProductCategories: String = ""


    @SerializedName("getproducts")
    var getProducts: String = ""


    @SerializedName("licenses")
    var getLicenses: String = ""


    /**
     * Gson matches keys case-sensitively, so "getproductimages" here and "getProductImages" below
     * are read as separate entries.
     */
    @SerializedName("getproductimages")
    var getProductImages: String = ""


    @SerializedName("productsbox")
    var getProductsBox: String = ""


    @SerializedName("productsboxOID")
    var getProductsBoxWithObjectId: String = ""


    @SerializedName("GetOutfitDataForCustomer")
    var getOutfitData: String = ""


    @SerializedName("UpsertOutfitForCustomer")
    var upsertOutfitData: String = ""


    @SerializedName("DeleteOutfitForCustomer")
    var deleteOutfitData: String = ""


    @SerializedName("contacts")
    var getContacts: String = ""


    // Contests
    @SerializedName("getcontests")
    var getContests: String = ""


    @SerializedName("getcontestsentrystatus")
    var getContestEntryStatus: String = ""


    @SerializedName("getnextcontestoid")
    var getNextContestoid: String = ""


    @SerializedName("getdcrmurls")
    var getDcrmURLs: String = ""


    @SerializedName("getPredefinedDataForCAUser")
    var getPredefinedData: String = ""


    // Upload and Download Images
    @SerializedName("UploadImages")
    var uploadImagess: String = ""


    @SerializedName("DownloadThumbs")
    var downloadThumbs: String = ""


    // Feature Layers
    @SerializedName("getwmasforlonlat")
    var getWmasForLonLat: String = ""


    @SerializedName("getwmas")
    var getWmas: String = ""


    @SerializedName("getpublicaccess")
    var getPublicAccess: String = ""


    @SerializedName("getcapitalpoints")
    var getCapitalPoints: String = ""


    @SerializedName("getcounties")
    var getCounties: String = ""


    @SerializedName("getmajorcitypoints")
    var getMajorCityPoints: String = ""


    @SerializedName("getlandmarks")
    var getLandmarks: String = ""


    @SerializedName("getlandmarksforlonlat")
    var getLandmarksForLonLat: String = ""


    @SerializedName("getSavedRoutesForCustomer")
    var getSavedRoutesForCustomer: String = ""


    @SerializedName("SaveRoutesForOutdoorsman")
    var saveRoutesForOutdoorsman: String = ""


    @SerializedName("getSavedPointsForCustomer")
    var getSavedPointsForCustomer: String = ""


    @SerializedName("generatetransaction")
    var generateTransactionToken: String = ""


    @SerializedName("getCustomerOIDAndEmail")
    var getCustomerOIDandEmail: String = ""


    // Customer API Endpoints
    @SerializedName("getcustomerprofile")
    var getCustomerProfile: String = ""


    /**
     * The JSON key "realmscript" fills this field. Rename the property freely, but keep the
     * annotation.
     */
    @SerializedName("realmscript")
    var getCustomerContacts: String = ""


    @SerializedName("validatetransaction")
    var validateTransaction: String = ""


    @SerializedName("email")
    var sendEmail: String = ""


    // License API Endpoints
    @SerializedName("customerlicense")
    var getCustomerLicenses: String = ""


    // Sales Endpoints
    @SerializedName("checksaleitem")
    var checkSaleItem: String = ""


    @SerializedName("addsaleitem")
    var addSaleItem: String = ""


    @SerializedName("deletesaleitem")
    var deleteSaleItem: String = ""


    @SerializedName("saleitems")
    var bringSaleItems: String = ""


    // Get Images Endpoints
    @SerializedName("getProductImages")
    var getImages: String = ""


    @SerializedName("getSpeciesImages")
    var getSpeciesImages: String = ""


    @SerializedName("GetImages")
    var getGeneralImages: String = ""


    // "licenses" is read into getLicenses (named twice here, so Gson refused the class and no configuration loaded)
    var getLicensesJar: String get() = getLicenses; set(value) { getLicenses = value }


    companion object
}
