package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Urls: Serializable, EmbeddedRealmObject {

    @SerializedName("CustomerSync")
    var customerSync: String = ""
    @SerializedName("FormResponseFile")
    var formResponseFile: String = "/mobile/v4/FormResponseFile"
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

    // Harvest Record Endpoints
    @SerializedName("customerharvestrecords")
    var getCustomerHarvestHistory: String = ""

    @SerializedName("getcustomerdem")
    var getCustomerDemographics: String = ""

    @SerializedName("licenseoidtocid")
    var getCustomerIdFromOid: String = ""

    @SerializedName("licenses")
    var getLicensesJar: String = ""

    // Other Customer API Endpoints
    @SerializedName("getCustomerHardCards")
    var getCustomerHardCards: String = ""

    @SerializedName("getCustomerAwardPermits")
    var getCustomerAwardPermits: String = ""

    @SerializedName("generateCustomerAwardPermit")
    var generateCustomerAwardPermit: String = ""

    @SerializedName("getAllWMAEvents")
    var getAllWMAEvents: String = ""

    /**
     * This is the only nullable path. It stays null when the key is absent, so callers must handle
     * null rather than "".
     */
    @SerializedName("getBusinessTags")
    var getBusinessTags: String? = null

    // Deep Link
    @SerializedName("DeepLinkForwardURL")
    var deepLinkForwardURL: String = ""
}
