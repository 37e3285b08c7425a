package reflect;

// Maps Variance ordinals to the case numbers used by switches over Variance.
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$reflect$Variance;

    static {
        // Sized by the current constant count. A constant not listed keeps 0, which no case number
        // uses.
        int[] map = new int[Variance.values().length];
        try {
            // Each entry has its own try, so a constant absent at run time skips only its own
            // slot.
            map[Variance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reflect$Variance = map;
    }
}
