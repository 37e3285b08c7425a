package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import java.io.Serializable

open class WMAEvent : RealmObject, Serializable {
    @SerializedName("ApplicationOpenDate")
    var applicationOpenDate: RealmInstant = RealmInstant.now()

    @SerializedName("AllowGroups")
    var allowGroups: Boolean = false

    @SerializedName("ParticipantLimit")
    var participantLimit: Int? = null

    @SerializedName("MinGroupSize")
    var minGroupSize: Int = 0

    @SerializedName("IsParent")
    var isParent: Boolean = false

    @SerializedName("Id")
    var id: Int = 0

    @SerializedName("DisplayName")
    var displayName: String = ""

    @SerializedName("ParticipantLimitIsDaily")
    var participantLimitIsDaily: Boolean = false

    @SerializedName("EventStartDate")
    var eventStartDate: RealmInstant = RealmInstant.now()

    @SerializedName("ApplicationCloseDate")
    var applicationCloseDate: RealmInstant = RealmInstant.now()

    @SerializedName("IsActive")
    var isActive: Boolean = false

    @SerializedName("EventFormId")
    var eventFormId: Int? = null

    @SerializedName("ParentLocationId")
    var parentLocationId: Int = 0

    @SerializedName("PreEventFormId")
    var preEventFormId: Int? = null

    @SerializedName("MaxGroupSize")
    var maxGroupSize: Int = 0

    @SerializedName("LocationName")
    var locationName: String? = null

    @SerializedName("NoEndDate")
    var noEndDate: Boolean = false

    @SerializedName("EventSummary")
    var eventSummary: String = ""

    @SerializedName("EventEndDate")
    var eventEndDate: RealmInstant = RealmInstant.now()

    @SerializedName("ParticipantAvailable")
    var participantAvailable: Int? = null

    @SerializedName("LocationId")
    var locationId: Int = 0
}
