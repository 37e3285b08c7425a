/*
 * Four code table kinds with no SerializedName, so any Gson mapping uses each constant's exact
 * name, underscores included, such as Vehicle_Make_Types.
 */
package com.talderix.dravivio.models;

public enum CodeTableType {
    FIPS_State_Codes,
    Equipment_Types,
    Colors_Types,
    Vehicle_Make_Types;

    private static final kotlin.enums.EnumEntries<CodeTableType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<CodeTableType> getEntries() {
        return entries;
    }
}
