/*
 * Numbers each RatingLevel by its ordinal, so a switch can look up its case as an array index:
 * AVERAGE gives 1 and SEASON_BEST gives 5.
 */
package app.tealium;

public abstract class RatingSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from the constants present at run time. Any slot that is never
        // assigned stays 0, which matches no case.
        int[] iArr = new int[RatingLevel.values().length];
        try {
            // If a constant is missing at run time, NoSuchFieldError is swallowed so the remaining
            // entries are still filled.
            iArr[RatingLevel.AVERAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[RatingLevel.GOOD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[RatingLevel.BETTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[RatingLevel.BEST.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[RatingLevel.SEASON_BEST.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
