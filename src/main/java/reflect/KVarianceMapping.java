package reflect;

// Maps Variance ordinals to the case numbers used by switches over Variance.
public abstract class KVarianceMapping {
    public static final int[] $SwitchMap$reflect$Variance;

    static {
        // The numbers differ from VarianceSwitchMap: here INVARIANT is 1 and IN is 2. Each switch
        // must read the table it was written against.
        int[] map = new int[Variance.values().length];
        // Each entry has its own try, so a constant absent at run time leaves only its own slot at
        // 0.
        try {
            map[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reflect$Variance = map;
    }
}
