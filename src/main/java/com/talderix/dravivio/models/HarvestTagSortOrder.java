/*
 * Sort orders for harvest tags, set out after a leading NotImplemented in pairs that cover one
 * field in two directions, such as TagNumberAscending and TagNumberDescending. Each annotated
 * constant is serialized by Gson under a string equal to its name. NotImplemented has no
 * annotation and so falls back to its name as well, which means every constant's JSON form matches
 * its identifier.
 */
package com.talderix.dravivio.models;

public enum HarvestTagSortOrder {
    NotImplemented,
    /**
     * The pairs use differing direction words: Recent/Oldest here, Soonest/Latest for deadlines,
     * Newest/Oldest for start dates and tag years, and Ascending/Descending elsewhere.
     */
    @com.google.gson.annotations.SerializedName("NotchedDateRecent")
    NotchedDateRecent,
    @com.google.gson.annotations.SerializedName("NotchedDateOldest")
    NotchedDateOldest,
    @com.google.gson.annotations.SerializedName("DescriptionAscending")
    DescriptionAscending,
    @com.google.gson.annotations.SerializedName("DescriptionDescending")
    DescriptionDescending,
    @com.google.gson.annotations.SerializedName("LicenseTypeAscending")
    LicenseTypeAscending,
    @com.google.gson.annotations.SerializedName("LicenseTypeDescending")
    LicenseTypeDescending,
    @com.google.gson.annotations.SerializedName("ConfirmationAscending")
    ConfirmationAscending,
    @com.google.gson.annotations.SerializedName("ConfirmationDescending")
    ConfirmationDescending,
    @com.google.gson.annotations.SerializedName("TagNumberAscending")
    TagNumberAscending,
    @com.google.gson.annotations.SerializedName("TagNumberDescending")
    TagNumberDescending,
    @com.google.gson.annotations.SerializedName("HarvestTagIDAscending")
    HarvestTagIDAscending,
    @com.google.gson.annotations.SerializedName("HarvestTagIDDescending")
    HarvestTagIDDescending,
    @com.google.gson.annotations.SerializedName("DeadlineDateSoonest")
    DeadlineDateSoonest,
    @com.google.gson.annotations.SerializedName("DeadlineDateLatest")
    DeadlineDateLatest,
    @com.google.gson.annotations.SerializedName("StartDateNewest")
    StartDateNewest,
    @com.google.gson.annotations.SerializedName("StartDateOldest")
    StartDateOldest,
    @com.google.gson.annotations.SerializedName("TagYearNewest")
    TagYearNewest,
    @com.google.gson.annotations.SerializedName("TagYearOldest")
    TagYearOldest,
    @com.google.gson.annotations.SerializedName("SpeciesAscending")
    SpeciesAscending,
    @com.google.gson.annotations.SerializedName("SpeciesDescending")
    SpeciesDescending,
    @com.google.gson.annotations.SerializedName("ProductCodeAscending")
    ProductCodeAscending,
    @com.google.gson.annotations.SerializedName("ProductCodeDescending")
    ProductCodeDescending;

    /**
     * Built once from values(), so it holds all 23 constants with NotImplemented first, and
     * getEntries returns this same list each time.
     */
    private static final kotlin.enums.EnumEntries<HarvestTagSortOrder> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<HarvestTagSortOrder> getEntries() {
        return entries;
    }
}
