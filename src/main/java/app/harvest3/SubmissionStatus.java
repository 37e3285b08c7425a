/*
 * Two statuses that AvailabilityClickListener writes into HunterReportingFragment's view model;
 * getEntries returns a list built once from values().
 */
package app.harvest3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubmissionStatus {
    Available,
    Submitted;

    private static final EnumEntries<SubmissionStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SubmissionStatus> getEntries() {
        return ENTRIES;
    }
}
