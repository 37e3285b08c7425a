package com.talderix.dravivio.models;

public enum FormSource {
    @n7.c_2("2")
    FORM_RESPONSE(2),
    @n7.c_2("3")
    GEOLOCATION_API(3);

    /**
     * Built once at class load, and every call returns this same object.
     */
    private static final k8.a entries = va.a.k(values());

    FormSource(int value) {}

    public static k8.a getEntries() {
        return entries;
    }
}
