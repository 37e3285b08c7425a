package app.tealium;

import enums.EntryList;
import support.ContextUtils;

/**
 * Declaration order fixes the ordinals that RatingSwitchMap uses. getValue gives the display
 * label.
 */
public enum RatingLevel {
    AVERAGE("Average"),
    GOOD("Good"),
    BETTER("Better"),
    BEST("Best"),
    SEASON_BEST("Season's Best");

    /**
     * Built once when the class initialises.
     */
    private static final EntryList entries = ContextUtils.entriesOf(values());
    private final String value;

    RatingLevel(String value) {
        this.value = value;
    }

    public static EntryList getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
