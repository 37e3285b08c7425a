/*
 * Holds two ordinal-to-case tables built once at class load. $EnumSwitchMapping$1 is for
 * Significance (MAJOR gives 1, MINOR gives 2) and $EnumSwitchMapping$0 is for SunEvent (RISE gives
 * 1, SET gives 2).
 */
package app.tealium;

public abstract class SwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The Significance table is built first but is stored in the field with suffix 1. A switch
        // must therefore pick the field by enum type, not by the order in which the tables are
        // filled.
        int[] iArr = new int[Significance.values().length];
        try {
            iArr[Significance.MAJOR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Significance.MINOR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = iArr;
        int[] sunEventMapping = new int[SunEvent.values().length];
        try {
            sunEventMapping[SunEvent.RISE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sunEventMapping[SunEvent.SET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = sunEventMapping;
    }
}
