package app.form.field;

import com.talderix.dravivio.models.FieldKind;

// Maps FieldKind ordinals to switch case labels.
public abstract class FieldKindSwitchMap {
    /**
     * Indexed by FieldKind ordinal, holding 1 to 6 for the listed constants and 0 for any other.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$FieldKind;

    static {
        // Sized from values(), so every current ordinal has a slot.
        int[] map = new int[FieldKind.values().length];
        // Each entry is guarded alone, so a missing constant leaves its slot at 0.
        try {
            map[FieldKind.Date.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldKind.Text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldKind.List.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldKind.Number.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldKind.DriverID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldKind.Email.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$FieldKind = map;
    }
}
