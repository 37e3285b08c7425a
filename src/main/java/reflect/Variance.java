package reflect;

public enum Variance {

    INVARIANT,

    IN,

    OUT;

    public static k8.a getEntries() {
        return entries;
    }

    /**
     * Built once at class load from values() and returned by every getEntries call, so callers
     * share one object.
     */
    private static final k8.a entries = va.a.k(values());
}
