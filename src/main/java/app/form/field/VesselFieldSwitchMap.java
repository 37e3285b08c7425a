package app.form.field;

import com.talderix.dravivio.models.VesselField;

// Maps VesselField ordinals to switch case labels.
public abstract class VesselFieldSwitchMap {
    /**
     * Indexed by VesselField ordinal, holding 1 to 7 for the listed constants and 0 for any other.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$VesselField;

    static {
        // Sized from values() at class initialisation, so every current ordinal has a slot.
        int[] map = new int[VesselField.values().length];
        // Each entry is guarded alone, so a constant absent at runtime leaves its slot at 0.
        try {
            map[VesselField.VESSEL_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselField.HIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselField.EXPIRE_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselField.MANUFACTURER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselField.LENGTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselField.YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselField.MODEL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$VesselField = map;
    }
}
