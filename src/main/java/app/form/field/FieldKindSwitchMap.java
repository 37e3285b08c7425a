package app.form.field;

import com.talderix.dravivio.models.FieldDataType;

// Maps FieldDataType ordinals to switch case labels.
public abstract class FieldKindSwitchMap {
    /**
     * Indexed by FieldDataType ordinal, holding 1 to 6 for the listed constants and 0 for any other.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$FieldKind;

    static {
        // Sized from values(), so every current ordinal has a slot.
        int[] map = new int[FieldDataType.values().length];
        // Each entry is guarded alone, so a missing constant leaves its slot at 0.
        try {
            map[FieldDataType.Date.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldDataType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldDataType.List.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldDataType.Number.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldDataType.DriverID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldDataType.Email.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$FieldKind = map;
    }
}
