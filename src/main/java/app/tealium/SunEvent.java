/*
 * Sunrise and sunset events, each with a display label, exposed in declaration order by
 * getEntries.
 */
package app.tealium;


public enum SunEvent {
    RISE("Sunrise"),
    SET("Sunset");

    private static final kotlin.enums.EnumEntries<SunEvent> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    SunEvent(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<SunEvent> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
