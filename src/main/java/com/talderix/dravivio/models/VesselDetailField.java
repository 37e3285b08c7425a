/*
 * Vessel detail fields, each annotated with a JSON name equal to its identifier, such as HIN. They
 * follow an unannotated NOT_IMPLEMENTED, which Gson also writes by name.
 */
package com.talderix.dravivio.models;

public enum VesselDetailField {
    NOT_IMPLEMENTED,
    @com.google.gson.annotations.SerializedName("VESSEL_NUMBER")
    VESSEL_NUMBER,
    @com.google.gson.annotations.SerializedName("HIN")
    HIN,
    @com.google.gson.annotations.SerializedName("EXPIRE_DATE")
    EXPIRE_DATE,
    @com.google.gson.annotations.SerializedName("MANUFACTURER")
    MANUFACTURER,
    @com.google.gson.annotations.SerializedName("LENGTH")
    LENGTH,
    @com.google.gson.annotations.SerializedName("YEAR")
    YEAR,
    @com.google.gson.annotations.SerializedName("MODEL")
    MODEL;

    /**
     * Holds all eight constants with NOT_IMPLEMENTED first, built once from values() when the enum
     * loads.
     */
    private static final kotlin.enums.EnumEntries<VesselDetailField> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<VesselDetailField> getEntries() {
        return entries;
    }
}
