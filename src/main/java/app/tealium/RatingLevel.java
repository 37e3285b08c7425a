/*
 * Five rating levels in ascending order. Each one carries a display label that getValue returns,
 * and getEntries exposes the constants as an immutable list in declaration order.
 */
package app.tealium;


public enum RatingLevel {
    AVERAGE("Average"),
    GOOD("Good"),
    BETTER("Better"),
    BEST("Best"),
    SEASON_BEST("Season's Best");

    private static final kotlin.enums.EnumEntries<RatingLevel> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    RatingLevel(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<RatingLevel> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
