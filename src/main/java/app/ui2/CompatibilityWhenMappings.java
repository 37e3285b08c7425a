package app.ui2;

/**
 * Maps each CompatibilityStatus ordinal to a case number for switches: COMPATIBLE to 1 and
 * INCOMPATIBLE to 2. The catches tolerate a constant that is absent at run time.
 */
public abstract class CompatibilityWhenMappings {
    public static final int[] $SwitchMap$app$ui2$CompatibilityStatus;

    static {
        int[] is = new int[CompatibilityStatus.values().length];
        try {
            is[CompatibilityStatus.COMPATIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompatibilityStatus.INCOMPATIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui2$CompatibilityStatus = is;
    }
}
