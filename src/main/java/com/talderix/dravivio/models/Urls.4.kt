package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

class Urls : Serializable, EmbeddedRealmObject {
    @SerializedName("baseapiurl")
    open var baseApiUrl: String=""
    @SerializedName("onlinelicenseloginurl")
    open var onlineLicenseLoginUrl: String=""

    @SerializedName("getcustomerlicense")
    open var getCustomerLicense: String=""

    @SerializedName("getformconfiguration")
    open var getFormConfiguration: String=""

    @SerializedName("myreservations")
    open var myReservations: String=""

    @SerializedName("gethardcardtypes")
    open var getSolteVanTypes: String=""

    @SerializedName("gethardcardreport")
    open var getSolteVanReport: String=""

    @SerializedName("addbiometrictoken")
    open var addBiometricToken: String=""

    @SerializedName("getlogintoken")
    open var getLoginToken: String=""

    /**
     * The JSON key "sendharvestreport" does not match the property name.
     */
    @SerializedName(value = "sendharvestreport")
    open  var saveHarvestRecord: String=""

    @SerializedName("getharvesttags")
    open var getHarvestTags: String=""

    @SerializedName("getcustomerharvesthistory")
    open var getCustomerHarvestHistory: String=""

    @SerializedName("getcustomerdemographics")
    open var getCustomerDemographics: String=""

    @SerializedName("getcustomerreports")
    open var getCustomerReports: String=""

    @SerializedName(value = "tidepredictions")
    open var tidePredicition: String=""


    @SerializedName("getcustomeridfromoid")
    open var getCustomerIdFromOid: String=""
    @SerializedName(value = "seasdata")
    open  var seaDataUrl: String=""

    @SerializedName(value = "sollevik")
    open var keyDateUrl : String= ""

    @SerializedName("birdtraildata")
    open var obleTroData: String=""

    @SerializedName("getwaterfowlblinds")
    open var getWaterFowlBlinds: String=""

    @SerializedName("getgamecheckpassthrough")
    open var getGameCheckPassThrough: String=""

    /**
     * These nullable entries are null when unset, while the non-null ones default to an empty
     * string.
     */
    @SerializedName("licensehomepage")
    var licenseHomePage: String? = null

    @SerializedName("autorenewsettings")
    var autoRenewSettings: String? = null

    @SerializedName("getbusinesstags")
    var getBusinessTags: String? = null

    @SerializedName(value = "vesselrenewpage")
    var vesselRenewPage: String? = null

    @SerializedName("getcustomervehicles")
    var getCustomerVehicles: String? = null

    @SerializedName("getallwmaevents")
    open var getAllWMAEvents: String=""

    @SerializedName("getcustomerwmaevents")
    open var getCustomerWMAEvents: String=""

    /**
     * Gson matches keys case-sensitively, so this mixed-case key must stay exactly as written.
     */
    @SerializedName("saveCustomerWMAEvent")
    open var saveCustomerWMAEvent : String=""


    @SerializedName("getcustomerhardcards")
    open var getCustomerHardCards: String=""

    @SerializedName("getcustomerawardpermits")
    open var getCustomerAwardPermits: String=""

    @SerializedName("generatecustomerawardpermit")
    open var generateCustomerAwardPermit: String=""

    @SerializedName("deeplinkforwardurl")
    open var deepLinkForwardURL : String=""

    @SerializedName("getupdateslist")
    open var getUpdatesList: String=""

    @SerializedName("getparticipantlimitforwmaevent")
    open var getParticipantLimitForWMAEvent:String=""

    @SerializedName("getregulationhandbooks")
    open var getRegulationHandbooks:String=""

    @SerializedName("getharvestlimits")
    open var getHarvestLimits: String=""

    @SerializedName("getformids")
    open var getFormIds: String=""

    @SerializedName("getupdateinformation")
    open var getUpdateInformation: String=""

    /**
     * Capitalised key, matched exactly as written.
     */
    @SerializedName("SaveHarvestBulk")
    open var saveHarvestBulk : String=""

    @SerializedName("customersync")
    open var customerSync: String=""

    @SerializedName("getdocument")
    open var getDocument: String=""

    @SerializedName("basedomain")
    var baseDomain:String? = null

    open var formResponseFile = ""

    companion object
}
