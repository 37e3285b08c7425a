package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.Assignable
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import com.google.gson.annotations.SerializedName

open class DraviVioGameCheckSettings : Serializable, DraviVioSettingsContract,
    EmbeddedRealmObject, Assignable {
    @SerializedName("NavigateHome")
    var navigateHome : Boolean = false
    @SerializedName("OverrideFormConfirmationMsg")
    var overrideFormConfirmationMsg : Boolean = false
    @SerializedName("RestrictNonIndividualReporting")
    var restrictNonIndividualReporting : Boolean = false
    @SerializedName("RestrictToPrimaryENotch")
    var restrictToPrimaryENotch : Boolean = false
    // offline message fields
    @SerializedName("NoConnectionTitle")
    var noConnectionTitle: String = "Offline Reporting Confirmation"

    /**
     * The c_2 key "NoConnectionMessage" differs from the property name offlineSentMessage, so
     * renaming one side alone changes which value lands here.
     */
    @SerializedName("NoConnectionMessage")
    var offlineSentMessage: String =
        "Game Check Saved - Not Sent \n" +
                " Do not re-enter. You can view and show by pressing Game Check," +
                " then Your Mobile History. \n" +
                " Reopen the app when connected: the Game Check will auto-send and return a confirmation number."

    @SerializedName("OfflineReportSentMessage")
    var offlineReportSentMessage: String = "Offline Report has been submitted successfully."

    @SerializedName("NonIndividualMessage")
    var nonIndividualMessage : String = "Non Individual Currently Restricted"

    /**
     * Realm requires object-typed fields to be nullable; the default instance avoids null for new
     * objects, but readers must still handle null.
     */
    @SerializedName("ResumeSettings")
    var resumeSettings : ResumeSettings? = ResumeSettings()
    @SerializedName("PostReport")
    var postReport : PostReport? = PostReport()

}
