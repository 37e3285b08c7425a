/*
 * Attachment kinds PDF and IMAGE, which Gson writes under their own names; getEntries returns a
 * list of both, built once at class load.
 */
package com.talderix.dravivio.models;

public enum AttachmentType {
    @com.google.gson.annotations.SerializedName("PDF")
    PDF,
    @com.google.gson.annotations.SerializedName("IMAGE")
    IMAGE;

    private static final kotlin.enums.EnumEntries<AttachmentType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<AttachmentType> getEntries() {
        return entries;
    }
}
