package com.talderix.dravivio.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes ordinal() and getEntries() positions. Success comes first, at ordinal 0.
 */
public enum TagResult {
    Success,
    Duplicate,
    TagUnavailable,
    Failed,
    ErrorMessage,
    ImageError,
    ErrorCode1,
    ErrorCode2,
    PostFormValidationFailed,
    ExceptionThrown,
    // Further statuses the harvest report page (HarvestReportFragment.submitHarvestRecord) tells
    // apart; added after the others so the ordinals above stay as they are.
    ALREADY_KNOWN,
    INVALID_DATE_FORMAT,
    INVALIDATED,
    DUPLICATE_REGULATION,
    NOT_FOUND;

    public static EnumEntries<TagResult> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<TagResult> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
