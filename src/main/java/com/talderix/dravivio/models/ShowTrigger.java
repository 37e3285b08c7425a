/*
 * Four show triggers, FirstLaunch through Navigation, with no Gson annotations, so any Gson
 * mapping uses the constant names.
 */
package com.talderix.dravivio.models;

public enum ShowTrigger {
    FirstLaunch,
    OnUpdate,
    EachLaunch,
    Navigation;

    private static final kotlin.enums.EnumEntries<ShowTrigger> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ShowTrigger> getEntries() {
        return entries;
    }
}
