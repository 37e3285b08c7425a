/*
 * Builds a table, once at class load, from ThemeTarget ordinals to branch numbers 1 to 9, covering
 * all nine constants in an order unlike their declaration.
 */
package com.talderix.dravivio.services;

public abstract class ThemeTargetMapping {
    // Ordinal-to-branch table used by switches over ThemeTarget.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal, the result is [1, 2, 6, 8, 7, 3, 4, 5, 9]: Bottom, ordinal 2, maps
        // to 6, and Border, ordinal 5, maps to 3. A constant absent at runtime is skipped by its
        // catch, and its slot keeps 0.
        int[] mapping = new int[ThemeTarget.values().length];
        try {
            mapping[ThemeTarget.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeTarget.Background.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeTarget.Border.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeTarget.ImageTint.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeTarget.Hint.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeTarget.Bottom.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeTarget.Top.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeTarget.BottomText.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThemeTarget.Error.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
