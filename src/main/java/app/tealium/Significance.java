/*
 * Two significance levels, Major and Minor, each paired with a display label and listed in
 * declaration order by getEntries.
 */
package app.tealium;


public enum Significance {
    MAJOR("Major"),
    MINOR("Minor");

    private static final kotlin.enums.EnumEntries<Significance> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    Significance(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<Significance> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
