/*
 * Refresh triggers serialized by Gson as the codes "0" to "3" in declaration order, so OnDemand
 * travels as "2"; getEntries lists all four in the same order.
 */
package com.talderix.dravivio.models;

public enum RefreshTrigger {
    @com.google.gson.annotations.SerializedName("0")
    OnApplicationLaunch,
    @com.google.gson.annotations.SerializedName("1")
    OnDataExpired,
    @com.google.gson.annotations.SerializedName("2")
    OnDemand,
    @com.google.gson.annotations.SerializedName("3")
    OnDependentDataUpdated;

    private static final kotlin.enums.EnumEntries<RefreshTrigger> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<RefreshTrigger> getEntries() {
        return entries;
    }
}
