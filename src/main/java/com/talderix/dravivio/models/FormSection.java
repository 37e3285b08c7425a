/*
 * Eleven form sections, whose ordinals follow declaration order; getEntries returns them as an
 * EnumEntries list built once from values() when the class loads.
 */
package com.talderix.dravivio.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormSection {
    LicenseInfo,
    VesselInfo,
    Documents,
    TermsAndConditions,
    GroundInformation,
    MaricultureGrounds,
    AwardPermitInfo,
    AwardPermitSpecialInstruction,
    ShellFishGrounds,
    CustomerInfo,
    Title;

    public static EnumEntries<FormSection> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<FormSection> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
