package app.tealium;

import enums.EntryList;
import support.ContextUtils;

/**
 * getValue gives the display label; ordinals feed SwitchMaps.$EnumSwitchMapping$1.
 */
public enum Significance {
    MAJOR("Major"),
    MINOR("Minor");

    private static final EntryList entries = ContextUtils.entriesOf(values());
    private final String value;

    Significance(String value) {
        this.value = value;
    }

    public static EntryList getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
