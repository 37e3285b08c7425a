package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import java.io.Serializable
import android.view.View
import app.events.search.CheckInStatus
import com.talderix.dravivio.services.toLocalDate
import com.talderix.dravivio.services.toLocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

open class WMAEvent : RealmObject, Serializable, com.talderix.dravivio.utilities.NumericIdentifiable {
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
    @get:JvmName("getEventId")
    var id: Int = 0

    /** The lists of events (LocationListAdapter) tell their rows apart by it (ListDiffCallback); Java reads it as before. */
    override fun getId(): Int = id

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

    // What one row of the check-in list shows (WmaEventBinding reads these).

    /** Year-round events have no end date, or end in 2099 (as the location search treats them). */
    private val isYearRound: Boolean
        get() = noEndDate || eventEndDate.toLocalDate()?.year == 2099

    /** The calendar tile: weekday, month and year, and day of the month the event starts on. */
    val calendarEventDay: String?
        get() = eventStartDate.toLocalDate()?.format(DateTimeFormatter.ofPattern("EEE", Locale.US))

    val calendarMonthYear: String?
        get() = eventStartDate.toLocalDate()?.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US))

    val calendarNumericalDay: String?
        get() = eventStartDate.toLocalDate()?.dayOfMonth?.toString()

    /** Start and end of the event, shown unless it runs year round. */
    val checkInDisplay: String?
        get() = eventStartDate.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("MM/dd/yyyy h:mm a", Locale.US))

    val checkOutDisplay: String?
        get() = eventEndDate.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("MM/dd/yyyy h:mm a", Locale.US))

    val checkInVisibility: Int
        get() = if (isYearRound) View.GONE else View.VISIBLE

    val checkOutVisibility: Int
        get() = if (isYearRound) View.GONE else View.VISIBLE

    val yearRoundEventVisibility: Int
        get() = if (isYearRound) View.VISIBLE else View.GONE

    /** Seats are shown only for events with a participant limit. */
    val seatsAvailable: String?
        get() = participantLimit?.let { "Seats Available: ${participantAvailable ?: it}" }

    val seatsAvailableVisibility: Int
        get() = if (participantLimit != null) View.VISIBLE else View.GONE

    val limitedSeatsBannerVisibility: Int
        get() = if (participantLimit != null) View.VISIBLE else View.GONE

    /** The red banner: today's check-in has closed once the settings' threshold time has passed. */
    fun getBannerVisibility(config: Config?): Int {
        val threshold = config?.wmaEventsSettings?.timeThresholdCheckIn ?: return View.GONE
        return if (LocalTime.now().isAfter(threshold)) View.VISIBLE else View.GONE
    }

    /** The check-in button is hidden on inactive events, and on checked-in events when check-out is off. */
    fun getCheckInButtonVisibility(status: CheckInStatus?, config: Config?): Int {
        val checkedIn = status == CheckInStatus.CheckOut || status == CheckInStatus.CheckedInNow
        val checkOutEnabled = config?.wmaEventsSettings?.wmaCheckOutEnabled == true
        return if (!isActive || (checkedIn && !checkOutEnabled)) View.GONE else View.VISIBLE
    }

    /** 0 when a group of [size] people fits the event, 1 when too many, -1 when too few; null when groups are not allowed. */
    fun isGroupValid(size: Int): Int? = when {
        !allowGroups -> null
        size > maxGroupSize -> 1
        size < minGroupSize -> -1
        else -> 0
    }
}
