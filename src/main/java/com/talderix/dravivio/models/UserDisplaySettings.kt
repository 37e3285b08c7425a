/*
 * Keeps per-user display preferences as an embedded Realm object that Gson fills from the JSON
 * keys named in SerializedName. The account-information string stays private and is read only
 * through nameDisplayType, which turns it into a NameType constant.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore

open class UserDisplaySettings : EmbeddedRealmObject {
    @SerializedName("IsIndividual")
    public var isIndividual: Boolean = false

    @SerializedName("NonIndividualTypeID")
    public var nonIndividualTypeID: Int? = null

    @SerializedName("AccountInformation")
    private var backingAccountInformation: String = "Name"

    @SerializedName("ShowTypeBadge")
    public var showTypeBadge: Boolean = false

    @SerializedName("ShowDOB")
    public var showDOB: Boolean = true

    @SerializedName("ageExemptLabelAge")
    public var ageExemptLabelAge: Int? = null

    @SerializedName("ShowCertifications")
    public var showCertifications: RealmList<CertDisplaySettings> = realmListOf()

    // Falls back to Name when the stored value is not a known display type.
    @Ignore
    public val nameDisplayType: NameType
        get() {
            return try {
                // valueOf needs an exact, case-sensitive match with a constant name, so "name"
                // throws here.
                NameType.valueOf(backingAccountInformation)
            } catch (e: Exception) {
                NameType.Name
            }
        }
}
