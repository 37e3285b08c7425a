package reflect;

public enum ParameterKind {

    INSTANCE,

    EXTENSION_RECEIVER,

    VALUE;

    public static k8.a getEntries() {
        return entries;
    }

    private static final k8.a entries = va.a.k(values());
}
