package com.talderix.dravivio.services;

/**
 * Types of UI elements that can have themes applied
 */
public enum ThemeTarget {
    /**
     * Declaration order sets the ordinals, and ThemeTargetMapping indexes its table by them.
     */
    Text,
    Background,
    Bottom,
    BottomText,
    Top,
    Border,
    ImageTint,
    Hint,
    Error;

    private static final kotlin.enums.EnumEntries<ThemeTarget> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ThemeTarget> getEntries() {
        return $ENTRIES;
    }
}
