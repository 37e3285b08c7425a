/*
 * Lookup table that turns VesselDetailField constants into small case numbers so switches
 * elsewhere can branch on an int. It is built once in the static initializer; any constant left
 * unassigned keeps 0.
 */
package app.form.field;

import com.talderix.dravivio.models.VesselDetailField;

// Maps VesselDetailField ordinals to switch case labels.
public abstract class VesselFieldSwitchMap {
    /**
     * Indexed by VesselDetailField ordinal, holding 1 to 7 for the listed constants and 0 for any other.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$VesselField;

    static {
        // Sized from values(), so it has a slot for every ordinal present at run time.
        int[] map = new int[VesselDetailField.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // while the others still fill. For example, VESSEL_NUMBER's slot holds 1 and MODEL's holds
        // 7.
        try {
            map[VesselDetailField.VESSEL_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselDetailField.HIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselDetailField.EXPIRE_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselDetailField.MANUFACTURER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselDetailField.LENGTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselDetailField.YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[VesselDetailField.MODEL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$VesselField = map;
    }
}
