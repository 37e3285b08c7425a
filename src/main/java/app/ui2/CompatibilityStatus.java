package app.ui2;


/**
 * Two-value compatibility result; getEntries returns a Kotlin EnumEntries list built once from
 * values().
 */
public enum CompatibilityStatus {
    COMPATIBLE,
    INCOMPATIBLE;
    private static final kotlin.enums.EnumEntries<CompatibilityStatus> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<CompatibilityStatus> getEntries() {
        return ENTRIES;
    }
}
