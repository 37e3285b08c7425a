package app.dravivio.ui;

public enum LookupMode {
    Full,
    OnlySSN,
    EmailPW;

    /**
     * Built once from values(), so it keeps declaration order. getEntries returns this same object
     * on every call.
     */
    private static final k8.a $ENTRIES = va.a.k(values());

    public static k8.a getEntries() {
        return $ENTRIES;
    }
}
