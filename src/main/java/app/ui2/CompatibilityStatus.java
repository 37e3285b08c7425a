package app.ui2;

import app.enums.EnumEntries;
import app.util.ContextUtils;

/**
 * Compatibility result; the when-mapping tables rely on the order of these constants.
 */
public enum CompatibilityStatus {
    COMPATIBLE,
    INCOMPATIBLE;
    /**
     * The entries list is built once when the class loads and then shared.
     */
    private static final EnumEntries ENTRIES = ContextUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
