/*
 * Holds the wildlife management area event settings, embedded in a Realm object and read by Gson.
 * Most fields are texts and switches with non-null defaults. The sync-on-demand categories are
 * stored as names in a Realm list and exposed as SyncCategory values through the
 * SyncOnDemandSettings property.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable

open class WMAEventsSettings : EmbeddedRealmObject, Serializable, SyncOnDemandSettings {
    @SerializedName("OfflineCheckInConf")
    var offlineCheckInConf: String = ""

    @SerializedName("OfflineCheckOutConf")
    var offlineCheckOutConf: String = ""

    @SerializedName("AddProfileFromGroupEnabled")
    var addProfileFromGroupEnabled: Boolean = false

    /**
     * Whole days, 0 when the JSON leaves it out.
     */
    @SerializedName("UpcomingEventsPreFilterDays")
    var upcomingEventsPreFilterDays: Int = 0

    @SerializedName("Time")
    var time: String = ""

    @SerializedName("OnlineCheckOutConf")
    var onlineCheckOutConf: String = ""

    @SerializedName("WmaSearchEnabled")
    var wmaSearchEnabled: Boolean = false

    @SerializedName("OfflineSignInEnabled")
    var offlineSignInEnabled: Boolean = false

    /**
     * The stored form behind syncOnDemand. Setting that property replaces this whole list rather
     * than editing it.
     */
    @SerializedName("SyncOnDemand")
    var syncOnDemandStrings: RealmList<String> = realmListOf()

    /** The sync categories named by syncOnDemandStrings, in order (as DraviVioGameCheckSettings). */
    override var syncOnDemand: List<SyncCategory>
        get() = syncOnDemandStrings.map { SyncCategory.getValue(it) }
        set(value) {
            // Each category is stored by its enum name. The getter maps each stored string back
            // through SyncCategory.getValue in the same order. An empty list stores an empty list.
            syncOnDemandStrings = realmListOf(*(value.map { it.name }.toTypedArray()))
        }

    /**
     * WMAEvent.getCheckInButtonVisibility reads this: when it is false, events already checked in
     * hide their check-in button.
     */
    @SerializedName("WmaCheckOutEnabled")
    var wmaCheckOutEnabled: Boolean = false

    @SerializedName("CustomerIneligibleMessage")
    var customerIneligibleMessage: String = ""

    @SerializedName("WmaParentZonesEnabled")
    var wmaParentZonesEnabled: Boolean = false

    @SerializedName("CheckInVerb")
    var checkInVerb: String = ""

    @SerializedName("AddProfileFromGroupText")
    var addProfileFromGroupText: String = ""

    @SerializedName("OnlineCheckInConf")
    var onlineCheckInConf: String = ""

    @SerializedName("MaxEventReachedText")
    var maxEventReachedText: String = ""

    @SerializedName("WmaForceParentZoneFilter")
    var wmaForceParentZoneFilter: Boolean = false

    @SerializedName("CheckOutVerb")
    var checkOutVerb: String = ""

    /** The time of day from which checking in is allowed (sent with the daily limit lookup). */
    @SerializedName("TimeThresholdCheckIn")
    var timeThresholdCheckIn: java.time.LocalTime? = null
}
