package com.talderix.dravivio.models;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WmaErrorCode {
    /**
     * The server codes "WMA-1" to "WMA-9" map to these constants in order.
     */
    @SerializedName("WMA-1") EventFull,
    @SerializedName("WMA-2") SignInRecordNotFound,
    @SerializedName("WMA-3") UserAlreadySignedOut,
    @SerializedName("WMA-4") ErrorGatheringWMASignInID,
    @SerializedName("WMA-5") MaxCheckInsReached,
    @SerializedName("WMA-6") DailyParticipationLimitReached,
    @SerializedName("WMA-7") GroupCheckInRestricted,
    @SerializedName("WMA-8") MaxGroupSizeExceeded,
    @SerializedName("WMA-9") MinGroupSizeNotReached,
    /**
     * The check-in date given is not valid for the event (the WMA form's "Event / Sign In Check In
     * Date" question). The server's code for it is not known here, so Gson matches its name.
     */
    INVALID_CHECK_IN_DATE,
    /**
     * NONE has no SerializedName, so Gson matches only the literal "NONE". An unrecognised code
     * reads as null.
     */
    NONE;

    public static EnumEntries<WmaErrorCode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<WmaErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
