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

    private static final k8.a $ENTRIES = va.a.k(values());

    public static k8.a getEntries() {
        return $ENTRIES;
    }
}
