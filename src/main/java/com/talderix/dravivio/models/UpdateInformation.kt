package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import java.io.Serializable

open class UpdateInformation : RealmObject, Serializable {
    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("LastUpdated")
    var lastUpdated: RealmInstant = RealmInstant.now()

    @SerializedName("VersionBacking")
    var versionBacking: String = ""

    @SerializedName("MinSdkVersion")
    var minSdkVersion: String = ""

    @SerializedName("Platform")
    var platform: String = ""

    @SerializedName("PriorityBacking")
    var priorityBacking: Int = 0

    /** The priority the backing number names (1 Low ... 5 High); Low for any other number. */
    val priority: Level2
        get() = Level2.entries.getOrElse(priorityBacking - 1) { Level2.Low }

    /** Whether this device can install the update (its Android version is at least minSdkVersion). */
    val isCompatible: Boolean
        get() = (minSdkVersion.toIntOrNull() ?: 0) <= android.os.Build.VERSION.SDK_INT

    @SerializedName("IsActive")
    var isActive: Boolean = false

    @SerializedName("ReleaseNotes")
    var releaseNotes: String = ""

    @SerializedName("BundleID")
    var bundleID: String = ""

    @SerializedName("ReleaseDate")
    var releaseDate: RealmInstant = RealmInstant.now()

    @SerializedName("AuditUser")
    var auditUser: String = ""

    /** The update's version text. */
    val version: String
        get() = versionBacking
}
