/*
 * Holds one hard card that Gson parses from JSON and Realm stores embedded in a parent object. A
 * card counts as a license card when its license list has entries, and as a vessel card when a
 * vessel is set. gsonPostProcess must run after parsing, before isLicenseCard is called, because
 * isEmpty on a null list would throw.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.GsonPostProcessable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

public class SolteVanBase() : EmbeddedRealmObject, GsonPostProcessable {

    @SerializedName(value = "SolteVanId")
    public var solteVanId: Int = 0

    @SerializedName(value = "SolteVanType")
    public var solteVanType: Int? = null

    @SerializedName(value = "FrontSideURL")
    public var frontSideUrl: String? = null

    @SerializedName(value = "BackSideURL")
    public var backSideUrl: String? = null

    @SerializedName(value = "Licenses")
    public var licenses: RealmList<SolteVanLicense> = realmListOf<SolteVanLicense>()

    @SerializedName(value = "Vessel")
    public var vessel: SolteVanVessel? = null

    /**
     * Both checks are independent, so one card can be a license card and a vessel card at once, or
     * neither.
     */
    public fun isLicenseCard(): Boolean {
        return !licenses.isEmpty()
    }

    public fun isVesselCard(): Boolean {
        return vessel != null
    }

    // Gson may leave the list null when the JSON has no "Licenses" entry.
    @Suppress("SENSELESS_COMPARISON")
    public override fun gsonPostProcess() {
        if (licenses == null) {
            licenses = realmListOf<SolteVanLicense>()
        }
    }
}
