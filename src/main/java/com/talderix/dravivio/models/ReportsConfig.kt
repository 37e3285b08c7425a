/*
 * Holds one report's configuration as an embedded Realm object, filled from JSON through Gson
 * field names; raw dependency names stay private and are exposed only as resolved sync categories.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore

class ReportsConfig : EmbeddedRealmObject {
    @SerializedName("Name")
    var reportName: String? = null

    @SerializedName("CustomerID")
    var customerId: ReportParameter? = null

    @SerializedName("OrderID")
    var orderId: ReportParameter? = null

    @SerializedName("QuotaHuntAppID")
    var quotaHuntAppId: ReportParameter? = null

    /**
     * Kept private so callers read the resolved dependencies list rather than raw names; entries
     * may be null.
     */
    @SerializedName("Depends")
    private var depends: RealmList<String?> = realmListOf()

    // Names in "Depends" that match no SyncCategory are skipped.
    @Ignore
    val dependencies: List<SyncCategory>
        get() = depends.mapNotNull { artifactId -> SyncCategory.getValue(artifactId ?: "") }
}
