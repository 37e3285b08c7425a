/*
 * Lists three parameter kinds and exposes them, in declaration order, as an EnumEntries list built
 * once from values().
 */
package reflect;

public enum ParameterKind {

    INSTANCE,

    EXTENSION_RECEIVER,

    VALUE;

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
