package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.Assignable
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import n7.c_2

open class DraviVioGameCheckSettings : Serializable, DraviVioSettingsContract,
    EmbeddedRealmObject, Assignable {
    @c_2("NavigateHome")
    var navigateHome : Boolean = false
    @c_2("OverrideFormConfirmationMsg")
    var overrideFormConfirmationMsg : Boolean = false
    @c_2("RestrictNonIndividualReporting")
    var restrictNonIndividualReporting : Boolean = false
    @c_2("RestrictToPrimaryENotch")
    var restrictToPrimaryENotch : Boolean = false
    // offline message fields
    @c_2("NoConnectionTitle")
    var noConnectionTitle: String = "Offline Reporting Confirmation"

    /**
     * The c_2 key "NoConnectionMessage" differs from the property name offlineSentMessage, so
     * renaming one side alone changes which value lands here.
     */
    @c_2("NoConnectionMessage")
    var offlineSentMessage: String =
        "Game Check Saved - Not Sent \n" +
                " Do not re-enter. You can view and show by pressing Game Check," +
                " then Your Mobile History. \n" +
                " Reopen the app when connected: the Game Check will auto-send and return a confirmation number."

    @c_2("OfflineReportSentMessage")
    var offlineReportSentMessage: String = "Offline Report has been submitted successfully."

    @c_2("NonIndividualMessage")
    var nonIndividualMessage : String = "Non Individual Currently Restricted"

    /**
     * Realm requires object-typed fields to be nullable; the default instance avoids null for new
     * objects, but readers must still handle null.
     */
    @c_2("ResumeSettings")
    var resumeSettings : ResumeSettings? = ResumeSettings()
    @c_2("PostReport")
    var postReport : PostReport? = PostReport()

}
