package app.tealium;

import enums.EntryList;
import support.ContextUtils;

/**
 * getValue gives the display label; ordinals feed SwitchMaps.$EnumSwitchMapping$0.
 */
public enum SunEvent {
    RISE("Sunrise"),
    SET("Sunset");

    private static final EntryList entries = ContextUtils.entriesOf(values());
    private final String value;

    SunEvent(String value) {
        this.value = value;
    }

    public static EntryList getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
