package app.license;

import com.talderix.dravivio.models.FieldType;

// Maps enum ordinals to switch case indices.
public abstract class ModelTypeMapping {
    /**
     * Indexed by FieldType ordinal and holding values 1 to 6 as listed. Constants not listed stay
     * 0, so a switch over this array sends them to its default.
     */
    public static final int[] $SwitchMap$com$talderix$dravivio$models$FieldType;

    static {
        int[] is = new int[FieldType.values().length];
        // NoSuchFieldError is swallowed so that a constant absent at run time leaves its slot 0
        // instead of failing class initialisation.
        try {
            is[FieldType.Date.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldType.DriverID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldType.Number.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldType.List.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FieldType.Email.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talderix$dravivio$models$FieldType = is;
    }
}
