/*
 * Tag filter fields. NotImplemented leads and has no annotation, yet like the three annotated
 * constants it serializes under its own name, since Gson falls back to name().
 */
package com.talderix.dravivio.models;

public enum TagFilterField {
    NotImplemented,
    @com.google.gson.annotations.SerializedName("TagYear")
    TagYear,
    @com.google.gson.annotations.SerializedName("TagSeasonYear")
    TagSeasonYear,
    @com.google.gson.annotations.SerializedName("SpeciesType")
    SpeciesType;

    private static final kotlin.enums.EnumEntries<TagFilterField> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<TagFilterField> getEntries() {
        return entries;
    }
}
