/*
 * Three lookup modes; getEntries returns them in declaration order from a list built once.
 */
package app.dravivio.ui;

public enum LookupMode {
    Full,
    OnlySSN,
    EmailPW;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
