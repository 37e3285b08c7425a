/*
 * Embedded Realm object that is also Serializable and holds app-wide settings, each mapped by Gson
 * to the JSON key in its @SerializedName. Kotlin initializers give each property its starting
 * value. Two helpers turn stored data into other types: the default coordinate strings into an
 * Android Location, and the environment list into CodeTableValue entries.
 */
package com.talderix.dravivio.models

import android.location.Location
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

class GeneralSetting : EmbeddedRealmObject, Serializable {
    @SerializedName("ForceEmailSignIn")
    var forceEmailSignIn = false

    @SerializedName("CanHideLogo")
    var canHideLogo = false

    @SerializedName("LaunchCacheFlush")
    var launchCacheFlush = false

    @SerializedName("ShowPassword")
    var showPassword = false

    @SerializedName("GuestCustomerId")
    var guestCustomerId = 0

    @SerializedName("EnforceRemovalCID")
    var enforceRemovalCID: RemovalCID? = null

    @SerializedName("ExcludeFromPDFCheck")
    var excludeFromPDFCheck: RealmList<String> = realmListOf()

    @SerializedName("CustomerIdLabel")
    var customerIdLabel: String = "Customer ID"

    /**
     * The Kotlin name differs from its JSON key "SyncButtonText", so renaming the property keeps
     * serialization intact but changing the annotation does not.
     */
    @SerializedName("SyncButtonText")
    var signinSyncProfileText: String = "Sync Profiles/Licenses"

    @SerializedName("ContinueButtonText")
    var continueButtonText: String = "Continue as Guest"

    @SerializedName("AddProfileText")
    var addProfileButtonText: String = "Add Another License"

    @SerializedName("UsesLocationPermission")
    var usesLocationPermission: Boolean = true

    @SerializedName("StateName")
    var stateName: String = ""

    /**
     * Coordinates are kept as strings and are parsed only in getDefaultLocation.
     */
    @SerializedName("DefaultLatitude")
    var latitude: String = ""

    @SerializedName("DefaultLongitude")
    var longitude: String = ""

    @SerializedName("SwipeGesturesEnabled")
    var swipeGesturesEnabled: Boolean = true

    @SerializedName("UsesToolsLocationPermission")
    var usesToolsLocationPermission: Boolean = true

    @SerializedName("CanSearchPDF")
    var canSearchPDF: Boolean = true

    @SerializedName("Environments")
    var environments : RealmList<AppEnvironment> = realmListOf()

    @SerializedName("IdentifyRequests")
    var identifyRequests : Boolean = true

    /**
     * Starts as a fresh instance but is nullable, so a JSON null can replace it and callers must
     * handle null.
     */
    @SerializedName("Updates")
    var updates : Updates? = Updates()

    @SerializedName("FeedbackSettings")
    var feedbackSettings : FeedbackSettings? = FeedbackSettings()

    @SerializedName("AutoHideDatePicker")
    var autoHideDatePicker : Boolean = true

    @SerializedName("ThresholdLogoOnScreenRatio")
    var thresholdLogoOnScreenRatio : Int = 22

    @SerializedName("SkipInAppMessaging")
    var skipInAppMessaging : RealmList<String?> = realmListOf()

    fun getDefaultLocation(): Location {
        return Location("").apply {
            this@GeneralSetting.latitude.toDoubleOrNull()?.let { this.latitude = it.toDouble()}
            this@GeneralSetting.longitude.toDoubleOrNull()?.let { this.longitude = it.toDouble()}
        }
    }
    /**
     * Keeps the order of environments; a null title becomes "Test" and a null urlPrefix becomes
     * "test".
     */
    fun getEnvironmentsAsCodeTableValues(): List<CodeTableValue> {
        val values = this.environments.map {
            CodeTableValue(it.title ?: "Test", it.urlPrefix ?: "test")
        }

        return values
    }

    /** The form id of the feral swine transport report (left out of the harvest history). */
    @SerializedName("SwineTransportFormId")
    var swineTransportFormId: Int? = null

    /** The species id of feral swine (their reports get a history of their own). */
    @SerializedName("SwineSpeciesId")
    var swineSpeciesId: Int? = null

    /** How many records the harvest history shows; all when null. */
    @SerializedName("HarvestHistoryLimit")
    var harvestHistoryLimit: Int? = null
}
