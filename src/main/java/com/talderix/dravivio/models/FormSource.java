/*
 * Two form sources that Gson reads and writes as the strings "2" and "3", not by name; getEntries
 * lists both in declaration order.
 */
package com.talderix.dravivio.models;

public enum FormSource {
    @com.google.gson.annotations.SerializedName("2")
    FORM_RESPONSE(2),
    @com.google.gson.annotations.SerializedName("3")
    GEOLOCATION_API(3);

    private static final kotlin.enums.EnumEntries<FormSource> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    FormSource(int value) {}

    public static kotlin.enums.EnumEntries<FormSource> getEntries() {
        return entries;
    }
}
