package com.talderix.dravivio.models

import io.realm.kotlin.types.EmbeddedRealmObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The URL string properties of Urls. The Realm compiler plugin generates their accessors,
// which write each value through to Realm when the object is managed and reject writes
// to a primary key property.
class Urls : Serializable, EmbeddedRealmObject {
    /**
     * Gson matches these keys case-sensitively, so each key's mixed casing must match the JSON
     * exactly; an unmatched key keeps the default.
     */
    @SerializedName("Document")
    var getDocument: String = ""

    @SerializedName("gamecheckpassthrough")
    var getGameCheckPassThrough: String = ""

    @SerializedName("getCustomerReports")
    var getCustomerReports: String = ""

    @SerializedName("hardcardreport")
    var getSolteVanReport: String = ""

    @SerializedName("hardcardtypes")
    var getSolteVanTypes: String = ""

    @SerializedName("getformids")
    var getFormIds: String = ""

    @SerializedName("getformconfiguration")
    var getFormConfiguration: String = ""

    @SerializedName("getcustomerlicense")
    var getCustomerLicense: String = ""

    @SerializedName("getCustomerWMAEvents")
    var getCustomerWMAEvents: String = ""

    /**
     * Only this URL defaults to null, so readers must handle null where the other URLs fall back
     * to an empty string.
     */
    @SerializedName("getcustomervehicles")
    var getCustomerVehicles: String? = null

    @SerializedName("getHarvestLimits")
    var getHarvestLimits: String = ""
}
