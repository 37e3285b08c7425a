/*
 * Six column names whose @SerializedName strings equal the constant names, so Gson reads and
 * writes the same text name() returns.
 */
package com.talderix.dravivio.models;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotchedColumn {
    @SerializedName("NotchedDate") NotchedDate,
    @SerializedName("Description") Description,
    @SerializedName("ConfirmationNumber") ConfirmationNumber,
    /**
     * Gson matches enum names by exact case, so only TAGNumber maps here.
     */
    @SerializedName("TAGNumber") TAGNumber,
    @SerializedName("LicenseType") LicenseType,
    @SerializedName("ConfigurationID") ConfigurationID;

    public static EnumEntries<NotchedColumn> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<NotchedColumn> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
