package com.talderix.dravivio.models;

public enum AttachmentType {
    @n7.c_2("PDF")
    PDF,
    @n7.c_2("IMAGE")
    IMAGE;

    /**
     * Created once from values() and shared by every caller.
     */
    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }
}
